/*
 * Lists one company's tariffs. The company id comes from the intent; it picks the colours through
 * Theme.setInnerTheme and the rows through UssdRepository, and this activity is its own row
 * listener. A tap copies every field of the tapped Tarif into extras for TarifDetailsActivity,
 * which reads them back by the same keys.
 */
package uz.nisd.stronginternet_aloqa.companies;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import uz.nisd.stronginternet_aloqa.BaseActivity;
import uz.nisd.stronginternet_aloqa.R;
import uz.nisd.stronginternet_aloqa.TarifDetailsActivity;
import uz.nisd.stronginternet_aloqa.Theme;
import uz.nisd.stronginternet_aloqa.adapter.TarifAdapter;
import uz.nisd.stronginternet_aloqa.interfaces.Interface;
import uz.nisd.stronginternet_aloqa.model.Tarif;
import uz.nisd.stronginternet_aloqa.room.UssdRepository;

/** The tariffs of one company, in its colours; a tap opens the tariff's details. */
public class TarifActivity extends BaseActivity implements Interface {

    TarifAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tarif);
        initActionBar();

        // Without the extra the id is 1, the same default that Utils.loadTheme uses.
        int companyId = getIntent().getIntExtra("companyId", 1);
        Theme.setInnerTheme(activity, companyId);

        RecyclerView recyclerView = findViewById(R.id.tarif_recyclerview);
        // The query runs here on the main thread, which the database allows, and the list stays
        // fixed for the life of the screen.
        adapter = new TarifAdapter(this,
                new UssdRepository(getApplication()).tarifsByCompany(companyId), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(int pos) {
        Tarif tarif = adapter.getTarifAt(pos);
        Intent intent = new Intent(this, TarifDetailsActivity.class);
        intent.putExtra("title", tarif.getTitle());
        intent.putExtra("desc", tarif.getDesc());
        intent.putExtra("fullDesc", tarif.getFullDesc());
        intent.putExtra("code", tarif.getCode());
        intent.putExtra("price", tarif.getPrice());
        // The tariff's own company id is sent, not the id this screen was opened with; they match
        // here because the rows are filtered by that id.
        intent.putExtra("companyId", tarif.getCompany_id());
        startActivity(intent);
    }
}
