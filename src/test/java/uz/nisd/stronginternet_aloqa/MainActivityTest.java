/*
 * Robolectric tests of the start screen: launching with no saved choice, recolouring by an image
 * tap and by a drawer item, and restoring a saved company on the next launch. Each test starts
 * MainActivity through the package's launch intent. Colours are read from ColorDrawable
 * backgrounds, and images from the drawable resource id the shadow recorded. Saved state is
 * checked through Utils.loadTheme, the same store the screen reads.
 */
package uz.nisd.stronginternet_aloqa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uz.nisd.stronginternet_aloqa.companies.TarifActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    // Starts the launcher activity the way the host does: from the package's launch intent.
    private MainActivity launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails unless the package has a launch intent and its target is MainActivity.
        assertNotNull(intent);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs create, start and resume, so changeToTheme has already run when the
        // activity is returned.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static int colour(Activity activity, int res) {
        return activity.getResources().getColor(res);
    }

    private static int background(View view) {
        // Assumes the view's background is a plain colour; any other drawable fails the cast.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    private static int image(Activity activity, int id) {
        // The shadow records which drawable resource the image was loaded from, so the check
        // compares resource ids, not pixels.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static View header(Activity activity) {
        return ((NavigationView) activity.findViewById(R.id.nav_view)).getHeaderView(0);
    }

    @Test
    public void launcherOpensTheMainScreenInMobiuzColoursUntilACompanyIsChosen() {
        // Robolectric starts each test with empty preferences, so this launch uses the default id
        // 1.
        MainActivity activity = launch();

        assertEquals(colour(activity, R.color.mobiuz), background(activity.findViewById(R.id.main_toolbar)));
        assertEquals(R.drawable.mobiuz_full, image(activity, R.id.main_image_mobiuz));
        assertEquals(R.drawable.ucell_stroke, image(activity, R.id.main_image_ucell));
        assertEquals("Mobiuz", ((TextView) header(activity).findViewById(R.id.nav_header_text)).getText().toString());
    }

    @Test
    public void tappingAnOperatorRecoloursTheScreenAndSavesIt() {
        MainActivity activity = launch();

        // The ucell image is bound to id 4, which the last assertion reads back from the
        // preferences.
        activity.findViewById(R.id.main_image_ucell).performClick();

        assertEquals(colour(activity, R.color.ucell), background(activity.findViewById(R.id.main_toolbar)));
        assertEquals(colour(activity, R.color.ucell), background(header(activity).findViewById(R.id.nav_header_view)));
        assertEquals(colour(activity, R.color.ucellDark), activity.getWindow().getStatusBarColor());
        assertEquals(R.drawable.ucell_full, image(activity, R.id.main_image_ucell));
        // Each image that was not chosen switches to its outline drawable.
        assertEquals(R.drawable.mobiuz_storke, image(activity, R.id.main_image_mobiuz));
        assertEquals(R.drawable.beeline_stroke, image(activity, R.id.main_image_beeline));
        assertEquals(R.drawable.uzmobile_storke, image(activity, R.id.main_image_uzmobile));
        assertEquals(4, new Utils(activity).loadTheme());
    }

    @Test
    public void perfectumFromTheDrawerRecoloursEveryPart() {
        MainActivity activity = launch();

        NavigationView nav = activity.findViewById(R.id.nav_view);
        // Fires the drawer item as a tap would; its menu order, 5, is the id that ends up saved.
        nav.getMenu().performIdentifierAction(R.id.nav_perfectum, 0);

        assertEquals(colour(activity, R.color.perfectum), background(activity.findViewById(R.id.main_toolbar)));
        // Company 5 also recolours parts outside the toolbar, such as view6 and the rounded
        // background of the balance image.
        assertEquals(colour(activity, R.color.perfectumLight), background(activity.findViewById(R.id.view6)));
        assertEquals(R.drawable.bg_perfectum_round,
                shadowOf(activity.findViewById(R.id.main_image_balance).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.mobiuz_storke, image(activity, R.id.main_image_mobiuz));
        assertEquals(5, new Utils(activity).loadTheme());
    }

    @Test
    public void theSavedCompanyComesBackAndItsTariffsOpen() {
        // Both launches share this test's preferences, so the beeline pick, id 3, is what the
        // second launch restores.
        launch().findViewById(R.id.main_image_beeline).performClick();

        MainActivity activity = launch();
        assertEquals(colour(activity, R.color.beeline), background(activity.findViewById(R.id.main_toolbar)));
        assertEquals(R.drawable.beeline_full, image(activity, R.id.main_image_beeline));

        activity.findViewById(R.id.layout1).performClick();
        // The tariffs row starts TarifActivity with the saved id, read at tap time.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TarifActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(3, started.getIntExtra("companyId", 0));
    }
}
