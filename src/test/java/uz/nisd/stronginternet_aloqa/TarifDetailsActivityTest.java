/*
 * Robolectric tests of the tariff details screen and its links: colours per company, the list of
 * tariffs with the same price from the database, the round trip through a company's list, the
 * activation call behind the CALL_PHONE permission, and the code dialog with its share action.
 * Each test builds TarifDetailsActivity from an intent carrying the same extras that
 * TarifActivity.onItemClick sends. Titles, codes and prices in the list tests come from the rows
 * the database is filled with from assets/tarifs.tsv.
 */
package uz.nisd.stronginternet_aloqa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import uz.nisd.stronginternet_aloqa.adapter.TarifAdapter;
import uz.nisd.stronginternet_aloqa.companies.TarifActivity;

@RunWith(RobolectricTestRunner.class)
public class TarifDetailsActivityTest {

    private static TarifDetailsActivity open(String code, double price, int companyId) {
        // The title and descriptions are fixed; code, price and company vary, and these choose the
        // list, the dialog text and the colours.
        Intent intent = new Intent()
                .putExtra("title", "Oddiy 20")
                .putExtra("desc", "Oyiga 5 GB internet")
                .putExtra("fullDesc", "Oylik to'lov 20 000 so'm")
                .putExtra("code", code)
                .putExtra("price", price)
                .putExtra("companyId", companyId);
        return Robolectric.buildActivity(TarifDetailsActivity.class, intent).setup().get();
    }

    // Lays the list out and taps its row at pos.
    private static void tapRow(RecyclerView list, int pos) {
        // The RecyclerView gets an exact 1080 by 1920 size and a layout pass so its rows have
        // holders; findViewHolderForAdapterPosition returns null for a row that was never laid
        // out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(pos).itemView.performClick();
    }

    private static List<String> titles(RecyclerView list) {
        TarifAdapter adapter = (TarifAdapter) list.getAdapter();
        List<String> titles = new ArrayList<>();
        // Reads the titles through the adapter, so no layout is needed.
        for (int i = 0; i < adapter.getItemCount(); i++) titles.add(adapter.getTarifAt(i).getTitle());
        return titles;
    }

    private static Dialog openDialog(TarifDetailsActivity activity) {
        activity.findViewById(R.id.tarif_details_details_button).performClick();
        // The details button opens a dialog, and the shadow's latest dialog is that one.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void showsTheTariffInItsCompanyColours() {
        // Company 2 gives the uzmobile toolbar and the darker uzmobile status bar.
        TarifDetailsActivity activity = open("*100*2*20", 20000, 2);

        assertEquals("Oddiy 20", activity.getSupportActionBar().getTitle().toString());
        assertEquals("Oyiga 5 GB internet",
                ((TextView) activity.findViewById(R.id.tarif_details_desc)).getText().toString());
        int uzmobile = activity.getResources().getColor(R.color.uzmobile);
        assertEquals(uzmobile, ((ColorDrawable) activity.findViewById(R.id.toolbar).getBackground()).getColor());
        assertEquals(activity.getResources().getColor(R.color.uzmobileDark), activity.getWindow().getStatusBarColor());
    }

    @Test
    public void anUnknownCompanyTakesTheDefaultBranch() {
        // A company 4 screen is created first. The id 9 screen after it matches no company, and
        // the checks show that its toolbar has no background and the shared rounded-button
        // drawable reads as the mobiuz colour.
        open("*147*35", 35000, 4);
        TarifDetailsActivity activity = open("*1", 1, 9);

        assertNull(activity.findViewById(R.id.toolbar).getBackground());
        GradientDrawable button = (GradientDrawable) activity.getResources().getDrawable(R.drawable.background_rounded_button);
        assertEquals(activity.getResources().getColor(R.color.mobiuz), button.getColor().getDefaultColor());
    }

    @Test
    public void listsTheStoredTariffsOfThatPriceAndOpensTheirCompany() {
        TarifDetailsActivity activity = open("*111*1*20", 20000, 1);
        RecyclerView list = activity.findViewById(R.id.tarif_details_recyclerview);
        // These are all the tariffs priced 20000, ordered by company and then by insertion: the
        // first is company 1's own, the second is company 2's.
        assertEquals(List.of("Oddiy 20", "Street 20", "Bir 20"), titles(list));

        // On this screen a row tap opens the tapped tariff's company list, not its details; row 1
        // is Street 20, which belongs to company 2.
        tapRow(list, 1);
        Intent company = shadowOf(activity).getNextStartedActivity();
        assertEquals(TarifActivity.class.getName(), company.getComponent().getClassName());
        assertEquals(2, company.getIntExtra("companyId", 0));
        // Back on this screen, it still shows its own company's colours.
        assertEquals(activity.getResources().getColor(R.color.mobiuz),
                ((ColorDrawable) activity.findViewById(R.id.toolbar).getBackground()).getColor());
        // Opening company 2's list leaves this screen in company 1's mobiuz colours.
        assertEquals(activity.getResources().getColor(R.color.mobiuzDark), activity.getWindow().getStatusBarColor());

        // The captured intent is replayed to build the company screen, so the extra the details
        // screen sent is exactly what TarifActivity reads.
        TarifActivity tarifs = Robolectric.buildActivity(TarifActivity.class, company).setup().get();
        RecyclerView companyList = tarifs.findViewById(R.id.tarif_recyclerview);
        // Company 2's tariffs in id order: Street 20, then Onlayn 35 at 35000.
        assertEquals(List.of("Street 20", "Onlayn 35"), titles(companyList));

        tapRow(companyList, 1);
        Intent details = shadowOf(tarifs).getNextStartedActivity();
        assertEquals(TarifDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Onlayn 35", details.getStringExtra("title"));
        // The code arrives without its '#', which is added only when it is dialled or shown.
        assertEquals("*100*2*35", details.getStringExtra("code"));
        assertEquals(35000, details.getDoubleExtra("price", 0), 0);
        assertEquals(2, details.getIntExtra("companyId", 0));
        assertEquals("Oyiga 15 GB internet", details.getStringExtra("desc"));
    }

    @Test
    public void activationCallsTheCodeOnceCallPhoneIsGranted() {
        TarifDetailsActivity activity = open("*111*1*20", 20000, 1);

        activity.findViewById(R.id.tarif_details_activation_button).performClick();
        // Without the permission, the click only requests CALL_PHONE; Robolectric records the
        // request as a started ACTION_REQUEST_PERMISSIONS intent, and no call follows.
        assertEquals(Manifest.permission.CALL_PHONE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        Intent asked = shadowOf(activity).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, asked.getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Once the permission is granted, the dialog's activation button dials; applyUssd appends
        // the encoded '#', so the data ends in %23.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        openDialog(activity).findViewById(R.id._custom_alert_activation_button).performClick();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:*111*1*20%23", call.getData().toString());
    }

    @Test
    public void dialogShowsTheCodeOrTheOfficesAndCloses() {
        Dialog dialog = openDialog(open("*111*1*20", 20000, 1));
        // The dialog shows the code with '#' appended and keeps the activation button visible.
        assertEquals("*111*1*20#",
                ((TextView) dialog.findViewById(R.id._custom_alert_activation_text)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id._custom_alert_activation_button).getVisibility());
        dialog.findViewById(R.id._custom_alert_exit_button).performClick();
        assertFalse(dialog.isShowing());

        // With an empty code (company 3 here), the text switches to the offices string and the
        // activation button is hidden.
        TarifDetailsActivity noCode = open("", 70000, 3);
        Dialog offices = openDialog(noCode);
        assertTrue(offices.isShowing());
        assertEquals(noCode.getString(R.string.kompaniya_ofislarida),
                ((TextView) offices.findViewById(R.id._custom_alert_activation_text)).getText().toString());
        assertEquals(View.GONE, offices.findViewById(R.id._custom_alert_activation_button).getVisibility());
    }

    @Test
    public void shareSendsTheTitleAndCode() {
        TarifDetailsActivity activity = open("*111*1*20", 20000, 1);
        openDialog(activity).findViewById(R.id._custom_alert_share).performClick();

        // Share wraps an ACTION_SEND intent in a chooser titled with the ulashing string; the text
        // is the title, a newline, then the code with '#'.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(activity.getString(R.string.ulashing), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Oddiy 20\n*111*1*20#", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
