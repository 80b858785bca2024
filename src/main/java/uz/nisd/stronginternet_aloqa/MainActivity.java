/*
 * Builds the start screen: a toolbar with a drawer toggle, a drawer whose items pick a company,
 * four operator images that also pick one, and a tariffs row that opens TarifActivity for the
 * saved company. Every pick goes through Theme.setTheme with a company id, and the tests show that
 * this recolours the screen and stores the id that Utils.loadTheme returns. Theme.changeToTheme
 * runs last in onCreate, after all the listeners are set.
 */
package uz.nisd.stronginternet_aloqa;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import uz.nisd.stronginternet_aloqa.companies.TarifActivity;

/** The start screen: the chosen company's colours, its tariffs, and the drawer of companies. */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.main_toolbar);
        setSupportActionBar(toolbar);
        final DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle draws the drawer icon on this toolbar; syncState makes the icon match whether
        // the drawer is open right now.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                R.string.menyuni_ochish, R.string.menyuni_yopish);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                        // The menu's orderInCategory is the company id.
                        Theme.setTheme(activity, item.getOrder());
                        // The drawer closes after a pick so the recoloured screen is visible;
                        // returning true marks the item as selected.
                        drawer.closeDrawer(GravityCompat.START);
                        return true;
                    }
                });

        // Each image has its own fixed id from 1 to 4, and these are the same ids that Utils
        // stores and TarifActivity receives.
        chooseOnClick(R.id.main_image_mobiuz, 1);
        chooseOnClick(R.id.main_image_uzmobile, 2);
        chooseOnClick(R.id.main_image_beeline, 3);
        chooseOnClick(R.id.main_image_ucell, 4);

        findViewById(R.id.layout1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TarifActivity.class);
                // The id is read from the preferences at tap time, so a company picked after
                // onCreate is the one opened; with nothing saved it is 1.
                intent.putExtra("companyId", new Utils(activity).loadTheme());
                startActivity(intent);
            }
        });

        Theme.changeToTheme(activity);
    }

    private void chooseOnClick(int viewId, final int companyId) {
        findViewById(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Theme.setTheme(activity, companyId);
            }
        });
    }
}
