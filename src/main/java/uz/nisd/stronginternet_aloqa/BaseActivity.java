package uz.nisd.stronginternet_aloqa;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/** Parent of the app's screens: the action bar and the USSD call that activates a tariff. */
public class BaseActivity extends AppCompatActivity {

    protected Activity activity = this;
    protected Context context = this;

    // The layout's R.id.toolbar becomes the support action bar.
    protected void initActionBar() {
        setSupportActionBar(findViewById(R.id.toolbar));
    }

    // Dials the code followed by '#'; without CALL_PHONE it only asks for the permission.
    public void applyUssd(String code) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.CALL_PHONE}, 1);
            return;
        }
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + code + Uri.encode("#"))));
    }
}
