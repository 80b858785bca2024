/*
 * Shows one tariff whose data arrives in Intent extras: the title, a short description, a list of
 * tariffs that the repository returns for the same price, an activation button and a details link.
 * onCreate copies the extras into fields once, and every later handler (activation, the details
 * dialog, sharing) reads those fields rather than the intent. The screen takes the colours of the
 * extra's companyId through Theme.setInnerTheme. Tapping a row of the list opens TarifActivity for
 * that row's company.
 */
package uz.nisd.stronginternet_aloqa;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import uz.nisd.stronginternet_aloqa.adapter.TarifAdapter;
import uz.nisd.stronginternet_aloqa.companies.TarifActivity;
import uz.nisd.stronginternet_aloqa.interfaces.Interface;
import uz.nisd.stronginternet_aloqa.model.Tarif;
import uz.nisd.stronginternet_aloqa.room.UssdRepository;

/**
 * The activity is also its own Interface callback, passed to TarifAdapter, so row taps arrive in
 * onItemClick.
 */
public class TarifDetailsActivity extends BaseActivity implements Interface {

    /**
     * Filled from the intent in onCreate; sCode also picks the dialog's branch and is part of the
     * share text.
     */
    String sCode, sTitle, sDesc, sFullDesc;
    int companyId;

    TextView tvDesc;
    Button btnActivation;
    TextView btnDetails;
    RecyclerView recyclerView;
    TarifAdapter adapter;
    double sPrice;

    UssdRepository repository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tarif_details);
        initActionBar();

        tvDesc = findViewById(R.id.tarif_details_desc);
        btnActivation = findViewById(R.id.tarif_details_activation_button);
        btnDetails = findViewById(R.id.tarif_details_details_button);
        recyclerView = findViewById(R.id.tarif_details_recyclerview);
        repository = new UssdRepository(getApplication());
        sDesc = getIntent().getStringExtra("desc");
        sFullDesc = getIntent().getStringExtra("fullDesc");
        sTitle = getIntent().getStringExtra("title");
        sCode = getIntent().getStringExtra("code");
        // A missing "price" reads as 0, and a missing "companyId" reads as 1, which selects the
        // mobiuz case in Theme.setInnerTheme.
        sPrice = getIntent().getDoubleExtra("price", 0);
        companyId = getIntent().getIntExtra("companyId", 1);
        // Must run after setContentView, because setInnerTheme looks up R.id.toolbar in the
        // inflated layout.
        Theme.setInnerTheme(activity, companyId);

        getSupportActionBar().setTitle(sTitle);
        tvDesc.setText(sDesc);

        // The list holds what repository.tarifsByPrice returns for this tariff's price; the last
        // argument is this activity as the click callback.
        adapter = new TarifAdapter(this, repository.tarifsByPrice(sPrice), this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        btnActivation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyUssd(sCode);
            }
        });
        btnDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tarifAlertDialog();
            }
        });

    }


    // display custom alertDialog with tarif description
    public void tarifAlertDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView =
                LayoutInflater.from(this).inflate(R.layout.tarif_details_alert_dialog, null, false);
        // The custom view is attached after create(), through setView on the dialog itself rather
        // than on the builder.
        AlertDialog dialog = builder.create();
        dialog.setView(dialogView);

        TextView title = dialogView.findViewById(R.id._custom_alert_title);
        TextView description = dialogView.findViewById(R.id._custom_alert_description);
        ImageView share = dialogView.findViewById(R.id._custom_alert_share);
        TextView activation_text = dialogView.findViewById(R.id._custom_alert_activation_text);
        Button activation_button = dialogView.findViewById(R.id._custom_alert_activation_button);
        ImageView exit = dialogView.findViewById(R.id._custom_alert_exit_button);
        // set code
        if (sCode.isEmpty()) {
            // An empty code shows the office message and hides the dialog's activation button;
            // otherwise the code is shown with "#" appended, e.g. "*100" is shown as "*100#".
            activation_text.setText(R.string.kompaniya_ofislarida);
            activation_button.setVisibility(View.GONE);
        } else {
            activation_text.setText(sCode + "#");
            activation_button.setVisibility(View.VISIBLE);
        }


        title.setText(sTitle);
        description.setText(sFullDesc);

        activation_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyUssd(sCode);
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareTarif();
            }
        });

        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener refers to the local dialog, so that variable has to stay
                // effectively final.
                dialog.dismiss();
            }
        });

        // The animation style goes into the window attributes before show(), so it applies when
        // the dialog first appears.
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_style;
        dialog.show();
    }

    /**
     * Shares the title and the code plus "#" as plain text through the system chooser, e.g. title
     * "Start" and code "*100" give "Start\n*100#".
     */
    private void shareTarif(){
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_TEXT, sTitle + "\n" + sCode + "#");
        context.startActivity(Intent.createChooser(i, getString(R.string.ulashing)));
    }

    @Override
    public void onItemClick(int pos) {
        // pos is an adapter position, and getTarifAt maps it back to a Tarif; only its company id
        // is passed on, under the same "companyId" key that this screen reads.
        Tarif tarif = adapter.getTarifAt(pos);
        Intent intent = new Intent(this, TarifActivity.class);
        intent.putExtra("companyId", tarif.getCompany_id());
        startActivity(intent);
        // Keeps this screen in its own companyId's colours, whichever company was tapped.
        Theme.setInnerTheme(activity, companyId);
    }
}
