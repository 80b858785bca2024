/*
 * Recolours screens for one of five mobile operators, chosen by an integer id from 1 to 5.
 * setInnerTheme serves inner screens that have a toolbar. setTheme serves the main screen with its
 * navigation drawer and operator logos, and hands the chosen id to Utils. changeToTheme asks
 * Utils.loadTheme for an id and replays setTheme with it. All three go through four
 * GradientDrawable resources that are never attached to a view here and never mutate()d, so their
 * setColor calls take effect through the state Android shares among drawables loaded from the same
 * resource.
 */
package uz.nisd.stronginternet_aloqa;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.navigation.NavigationView;

/**
 * Has only static methods and keeps no state of its own; each call works from the Activity it is
 * given.
 */
public class Theme  {

    /**
     * Expects an activity whose layout is already inflated with an R.id.toolbar view, because
     * cases 1 to 5 colour that toolbar directly. For ids 1 to 5 only background_view and
     * background_rounded_button are recoloured, while background and background_view_2 keep
     * whatever colour they last received.
     */
    public static  void setInnerTheme(Activity activity, int id){

        GradientDrawable gradientDrawable = (GradientDrawable) activity.getResources().getDrawable(R.drawable.background);
        GradientDrawable gradientDrawable1 = (GradientDrawable) activity.getResources().getDrawable(R.drawable.background_view);
        GradientDrawable gradientDrawable2 = (GradientDrawable) activity.getResources().getDrawable(R.drawable.background_view_2);
        GradientDrawable gradientDrawable3 = (GradientDrawable) activity.getResources().getDrawable(R.drawable.background_rounded_button);
        // Cases 1 to 5 use this lookup without a check, so they need it to find a view; the
        // default branch never touches the toolbar.
        Toolbar toolbar = activity.findViewById(R.id.toolbar);

        switch (id){
            // Each company case uses the Dark shade for the status bar and the plain colour for
            // the toolbar and both drawables, e.g. id 3 gives beelineDark for the status bar and
            // beeline everywhere else.
            case 1:{
                // Window.setStatusBarColor exists only from API 21 (Lollipop), so older devices
                // keep their status bar colour while the toolbar and drawables still change.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.mobiuzDark));
                }
                // The toolbar colour is set on the view itself and shows at once; the drawable
                // colours reach every view that draws from those resources.
                toolbar.setBackgroundColor(activity.getResources().getColor(R.color.mobiuz));
                gradientDrawable1.setColor(activity.getResources().getColor(R.color.mobiuz));
                gradientDrawable3.setColor(activity.getResources().getColor(R.color.mobiuz));
                break;
            }
            case 2:{
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.uzmobileDark));
                }
                toolbar.setBackgroundColor(activity.getResources().getColor(R.color.uzmobile));
                gradientDrawable1.setColor(activity.getResources().getColor(R.color.uzmobile));
                gradientDrawable3.setColor(activity.getResources().getColor(R.color.uzmobile));
                break;
            }
            case 3:{
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.beelineDark));
                }
                toolbar.setBackgroundColor(activity.getResources().getColor(R.color.beeline));
                gradientDrawable1.setColor(activity.getResources().getColor(R.color.beeline));
                gradientDrawable3.setColor(activity.getResources().getColor(R.color.beeline));
                break;
            }
            case 4:{
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.ucellDark));
                }
                toolbar.setBackgroundColor(activity.getResources().getColor(R.color.ucell));
                gradientDrawable1.setColor(activity.getResources().getColor(R.color.ucell));
                gradientDrawable3.setColor(activity.getResources().getColor(R.color.ucell));
                break;
            }

            case 5:{
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.perfectumDark));
                }
                toolbar.setBackgroundColor(activity.getResources().getColor(R.color.perfectum));
                gradientDrawable1.setColor(activity.getResources().getColor(R.color.perfectum));
                gradientDrawable3.setColor(activity.getResources().getColor(R.color.perfectum));
                break;
            }
            // default operater is mobiuz
            default:{
                // Reached for any id other than 1 to 5, e.g. 0 or 6. Activity.setTheme affects
                // views created after the call, so on a screen that has already called
                // setContentView the visible toolbar and status bar keep their colours, and only
                // the four shared drawables change.
                activity.setTheme(R.style.mobiuzTheme);
                // set action bar background
                gradientDrawable.setColor(activity.getResources().getColor(R.color.mobiuz));
                // set rounded right
                gradientDrawable1.setColor(activity.getResources().getColor(R.color.mobiuz));
                // background_view_2 is the only drawable given the Dark shade, and it is coloured
                // only in this branch.
                gradientDrawable2.setColor(activity.getResources().getColor(R.color.mobiuzDark));
                gradientDrawable3.setColor(activity.getResources().getColor(R.color.mobiuz));
            }
        }
    }

    /**
     * Recolours the main screen for companyId and, for ids 1 to 5, passes the id to Utils.setTheme
     * so that changeToTheme can replay it later. Each lookup below is used without a null check,
     * so the activity must have a NavigationView R.id.nav_view with at least one header view, plus
     * every main_* id and view1 to view6.
     */
    public static void setTheme(Activity activity, int companyId){

        // Created on each call from the activity; it receives the id in each company case and
        // nothing in the default branch.
        Utils utils = new Utils(activity);
        ImageView header_image, mobiuz_image, ucell_image, beeline_image, uzmobile_image, balance_image;

        // main header
        View nav_header = ((NavigationView)activity.findViewById(R.id.nav_view)).getHeaderView(0);
        // Header view 0 is the drawer header; its image, text and background container all follow
        // the chosen company.
        header_image = nav_header.findViewById(R.id.nav_header_image);
        TextView textView = nav_header.findViewById(R.id.nav_header_text);
        LinearLayout linearLayout= nav_header.findViewById(R.id.nav_header_view);

        mobiuz_image = activity.findViewById(R.id.main_image_mobiuz);
        ucell_image = activity.findViewById(R.id.main_image_ucell);
        beeline_image = activity.findViewById(R.id.main_image_beeline);
        uzmobile_image = activity.findViewById(R.id.main_image_uzmobile);
        balance_image = activity.findViewById(R.id.main_image_balance);

        // color1 to color6, together with balance_image, are the icons that take the company's
        // round background drawable.
        ImageView color1 = activity.findViewById(R.id.main_img1);
        ImageView color2 = activity.findViewById(R.id.main_img2);
        ImageView color3 = activity.findViewById(R.id.main_img3);
        ImageView color4 = activity.findViewById(R.id.main_img4);
        ImageView color5 = activity.findViewById(R.id.main_img5);
        ImageView color6 = activity.findViewById(R.id.main_img6);
        LinearLayout ucellMobiuzLayout = activity.findViewById(R.id.layout1);
        LinearLayout layout2 = activity.findViewById(R.id.layout2);
        LinearLayout uzmobileBeelineLayout = activity.findViewById(R.id.layout3);
        LinearLayout layout4 = activity.findViewById(R.id.layout4);
        LinearLayout layout5 = activity.findViewById(R.id.layout5);
        LinearLayout layout6 = activity.findViewById(R.id.layout6);
        // view1 to view6 are the separators, and every company case colours them with the Light
        // shade.
        View view1 = activity.findViewById(R.id.view1);
        View view2 = activity.findViewById(R.id.view2);
        View view3 = activity.findViewById(R.id.view3);
        View view4 = activity.findViewById(R.id.view4);
        View view5 = activity.findViewById(R.id.view5);
        View view6 = activity.findViewById(R.id.view6);
        // This is main_toolbar, not the R.id.toolbar that setInnerTheme colours, so each screen's
        // toolbar is handled by its own method.
        Toolbar mainToolbar = activity.findViewById(R.id.main_toolbar);
        View mainView = activity.findViewById(R.id.main_view);
        View mainViewDark = activity.findViewById(R.id.main_view_dark);

        // background
        GradientDrawable gradientDrawable = (GradientDrawable) activity.getResources().getDrawable(R.drawable.background);
        // Only the default branch colours background (gradientDrawable) and background_view_2
        // (gradientDrawable2); cases 1 to 5 recolour only background_view and
        // background_rounded_button.
        GradientDrawable gradientDrawable1 = (GradientDrawable) activity.getResources().getDrawable(R.drawable.background_view);
        GradientDrawable gradientDrawable2 = (GradientDrawable) activity.getResources().getDrawable(R.drawable.background_view_2);
        // The same resource and name as in setInnerTheme, so both methods recolour the same shared
        // button background.
        GradientDrawable gradientDrawable3 = (GradientDrawable) activity.getResources().getDrawable(R.drawable.background_rounded_button);


        // Each company case repeats the same steps with its own resources: pass the id to Utils,
        // fill the six round icons and the balance icon, colour the six separators, show one
        // operator logo in full form and the others in stroke form, then colour the drawer header,
        // the main views, the toolbar, the status bar and the two shared drawables.
        switch (companyId){

            case 1:{
                // save theme state
                utils.setTheme(1);

                //background
                color1.setBackground(activity.getResources().getDrawable(R.drawable.bg_mobiuz_round));
                // Each view receives its own Drawable instance from a separate getDrawable call,
                // because one Drawable object cannot act as the background of several views at
                // once.
                color2.setBackground(activity.getResources().getDrawable(R.drawable.bg_mobiuz_round));
                color3.setBackground(activity.getResources().getDrawable(R.drawable.bg_mobiuz_round));
                color4.setBackground(activity.getResources().getDrawable(R.drawable.bg_mobiuz_round));
                color5.setBackground(activity.getResources().getDrawable(R.drawable.bg_mobiuz_round));
                color6.setBackground(activity.getResources().getDrawable(R.drawable.bg_mobiuz_round));
                balance_image.setBackground(activity.getResources().getDrawable(R.drawable.bg_mobiuz_round));

                // view separator
                view1.setBackgroundColor(activity.getResources().getColor(R.color.mobiuzLight));
                // Shades follow one pattern in every case: Light for the separators, the plain
                // colour for mainView, the header and the toolbar, and Dark for mainViewDark and
                // the status bar.
                view2.setBackgroundColor(activity.getResources().getColor(R.color.mobiuzLight));
                view3.setBackgroundColor(activity.getResources().getColor(R.color.mobiuzLight));
                view4.setBackgroundColor(activity.getResources().getColor(R.color.mobiuzLight));
                view5.setBackgroundColor(activity.getResources().getColor(R.color.mobiuzLight));
                view6.setBackgroundColor(activity.getResources().getColor(R.color.mobiuzLight));

                // mobiuz full image
                mobiuz_image.setImageResource(R.drawable.mobiuz_full);

                // other operater is stroke
                ucell_image.setImageResource(R.drawable.ucell_stroke);
                // Every case assigns all four operator images, so switching companies never leaves
                // an earlier company's full logo on screen.
                beeline_image.setImageResource(R.drawable.beeline_stroke);
                uzmobile_image.setImageResource(R.drawable.uzmobile_storke);

                // change header left side header image
                header_image.setImageResource(R.drawable.mobiuz_full);
                // change header text operat name
                textView.setText(R.string.mobiuz);
                // header background color
                linearLayout.setBackgroundColor(activity.getResources().getColor(R.color.mobiuz));

                // main view background
                mainView.setBackgroundColor(activity.getResources().getColor(R.color.mobiuz));
                mainViewDark.setBackgroundColor(activity.getResources().getColor(R.color.mobiuzDark));
                // main toolbar background
                mainToolbar.setBackgroundColor(activity.getResources().getColor(R.color.mobiuz));


                // status bar color
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Same API 21 guard as in setInnerTheme; on older devices every other colour
                    // in this case still applies.
                    activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.mobiuzDark));
                }

                // set rounded right
                gradientDrawable1.setColor(activity.getResources().getColor(R.color.mobiuz));
                // set rounded
                gradientDrawable3.setColor(activity.getResources().getColor(R.color.mobiuz));
                // Without this break, execution would fall through and overwrite the mobiuz
                // colours with case 2's.
                break;
            }

            case 2:{
                // save theme state
                utils.setTheme(2);

                //background
                color1.setBackground(activity.getResources().getDrawable(R.drawable.bg_uzmobile_round));
                color2.setBackground(activity.getResources().getDrawable(R.drawable.bg_uzmobile_round));
                color3.setBackground(activity.getResources().getDrawable(R.drawable.bg_uzmobile_round));
                color4.setBackground(activity.getResources().getDrawable(R.drawable.bg_uzmobile_round));
                color5.setBackground(activity.getResources().getDrawable(R.drawable.bg_uzmobile_round));
                color6.setBackground(activity.getResources().getDrawable(R.drawable.bg_uzmobile_round));
                balance_image.setBackground(activity.getResources().getDrawable(R.drawable.bg_uzmobile_round));

                // view separator
                view1.setBackgroundColor(activity.getResources().getColor(R.color.uzmobileLight));
                view2.setBackgroundColor(activity.getResources().getColor(R.color.uzmobileLight));
                view3.setBackgroundColor(activity.getResources().getColor(R.color.uzmobileLight));
                view4.setBackgroundColor(activity.getResources().getColor(R.color.uzmobileLight));
                view5.setBackgroundColor(activity.getResources().getColor(R.color.uzmobileLight));
                view6.setBackgroundColor(activity.getResources().getColor(R.color.uzmobileLight));

                // uzmobile full image
                uzmobile_image.setImageResource(R.drawable.uzmobile_full);

                // other operater is stroke
                mobiuz_image.setImageResource(R.drawable.mobiuz_storke);
                ucell_image.setImageResource(R.drawable.ucell_stroke);
                beeline_image.setImageResource(R.drawable.beeline_stroke);

                // change header left side header image
                header_image.setImageResource(R.drawable.uzmobile_full);
                // change header text operater name
                textView.setText(R.string.uzmobile);
                // header background color
                linearLayout.setBackgroundColor(activity.getResources().getColor(R.color.uzmobile));

                // main view background
                mainView.setBackgroundColor(activity.getResources().getColor(R.color.uzmobile));
                mainViewDark.setBackgroundColor(activity.getResources().getColor(R.color.uzmobileDark));
                // main toolbar background
                mainToolbar.setBackgroundColor(activity.getResources().getColor(R.color.uzmobile));


                // status bar color
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.uzmobileDark));
                }

                // set rounded right
                gradientDrawable1.setColor(activity.getResources().getColor(R.color.uzmobile));
                // set rounded button
                gradientDrawable3.setColor(activity.getResources().getColor(R.color.uzmobile));
                // Of the five company cases only this one also calls activity.setTheme. As in the
                // default branch, the new style reaches only views inflated afterwards, while the
                // colours set above apply at once.
                activity.setTheme(R.style.uzmobileTheme);
                break;
            }

            // A new company case needs this full set of assignments; any view it leaves out keeps
            // the colour of the previously chosen company after a switch.
            case 3:{
                // save theme state
                utils.setTheme(3);

                //background
                color1.setBackground(activity.getResources().getDrawable(R.drawable.bg_beeline_round));
                color2.setBackground(activity.getResources().getDrawable(R.drawable.bg_beeline_round));
                color3.setBackground(activity.getResources().getDrawable(R.drawable.bg_beeline_round));
                color4.setBackground(activity.getResources().getDrawable(R.drawable.bg_beeline_round));
                color5.setBackground(activity.getResources().getDrawable(R.drawable.bg_beeline_round));
                color6.setBackground(activity.getResources().getDrawable(R.drawable.bg_beeline_round));
                balance_image.setBackground(activity.getResources().getDrawable(R.drawable.bg_beeline_round));

                // view separator
                view1.setBackgroundColor(activity.getResources().getColor(R.color.beelineLight));
                view2.setBackgroundColor(activity.getResources().getColor(R.color.beelineLight));
                view3.setBackgroundColor(activity.getResources().getColor(R.color.beelineLight));
                view4.setBackgroundColor(activity.getResources().getColor(R.color.beelineLight));
                view5.setBackgroundColor(activity.getResources().getColor(R.color.beelineLight));
                view6.setBackgroundColor(activity.getResources().getColor(R.color.beelineLight));

                // beeline full image
                beeline_image.setImageResource(R.drawable.beeline_full);

                // other operater is stroke
                mobiuz_image.setImageResource(R.drawable.mobiuz_storke);
                ucell_image.setImageResource(R.drawable.ucell_stroke);
                uzmobile_image.setImageResource(R.drawable.uzmobile_storke);

                // change header left side header image
                header_image.setImageResource(R.drawable.beeline_full);
                // change header text operater name
                textView.setText(R.string.beeline);
                // header background color
                linearLayout.setBackgroundColor(activity.getResources().getColor(R.color.beeline));

                // main view background
                mainView.setBackgroundColor(activity.getResources().getColor(R.color.beeline));
                mainViewDark.setBackgroundColor(activity.getResources().getColor(R.color.beelineDark));

                // main toolbar background
                mainToolbar.setBackgroundColor(activity.getResources().getColor(R.color.beeline));


                // status bar color
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.beelineDark));
                }

                // set rounded right
                gradientDrawable1.setColor(activity.getResources().getColor(R.color.beeline));
                // set rounded button
                gradientDrawable3.setColor(activity.getResources().getColor(R.color.beeline));
                break;
            }

            // Ids mean the same company in setInnerTheme, setTheme and changeToTheme (4 is ucell
            // in all three), and the stored id is replayed through this switch, so changing one
            // mapping means changing all of them.
            case 4:{
                // save theme state
                utils.setTheme(4);

                //background
                color1.setBackground(activity.getResources().getDrawable(R.drawable.bg_ucell_round));
                color2.setBackground(activity.getResources().getDrawable(R.drawable.bg_ucell_round));
                color3.setBackground(activity.getResources().getDrawable(R.drawable.bg_ucell_round));
                color4.setBackground(activity.getResources().getDrawable(R.drawable.bg_ucell_round));
                color5.setBackground(activity.getResources().getDrawable(R.drawable.bg_ucell_round));
                color6.setBackground(activity.getResources().getDrawable(R.drawable.bg_ucell_round));
                balance_image.setBackground(activity.getResources().getDrawable(R.drawable.bg_ucell_round));

                // view separator
                view1.setBackgroundColor(activity.getResources().getColor(R.color.ucellLight));
                view2.setBackgroundColor(activity.getResources().getColor(R.color.ucellLight));
                view3.setBackgroundColor(activity.getResources().getColor(R.color.ucellLight));
                view4.setBackgroundColor(activity.getResources().getColor(R.color.ucellLight));
                view5.setBackgroundColor(activity.getResources().getColor(R.color.ucellLight));
                view6.setBackgroundColor(activity.getResources().getColor(R.color.ucellLight));

                // ucell full image
                ucell_image.setImageResource(R.drawable.ucell_full);

                // other operater is stroke
                mobiuz_image.setImageResource(R.drawable.mobiuz_storke);
                beeline_image.setImageResource(R.drawable.beeline_stroke);
                uzmobile_image.setImageResource(R.drawable.uzmobile_storke);

                // change header left side header image
                header_image.setImageResource(R.drawable.ucell_full);
                // change header text operater name
                textView.setText(R.string.ucell);
                // header background color
                linearLayout.setBackgroundColor(activity.getResources().getColor(R.color.ucell));

                // main view background
                mainView.setBackgroundColor(activity.getResources().getColor(R.color.ucell));
                mainViewDark.setBackgroundColor(activity.getResources().getColor(R.color.ucellDark));

                // main toolbar background
                mainToolbar.setBackgroundColor(activity.getResources().getColor(R.color.ucell));


                // status bar color
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.ucellDark));
                }

                // set rounded right
                gradientDrawable1.setColor(activity.getResources().getColor(R.color.ucell));
                // set rounded button
                gradientDrawable3.setColor(activity.getResources().getColor(R.color.ucell));
                break;
            }

            // No perfectum logo exists on the main screen, so all four operator images take their
            // stroke form.
            case 5:{
                // save theme state
                utils.setTheme(5);

                //background
                color1.setBackground(activity.getResources().getDrawable(R.drawable.bg_perfectum_round));
                color2.setBackground(activity.getResources().getDrawable(R.drawable.bg_perfectum_round));
                color3.setBackground(activity.getResources().getDrawable(R.drawable.bg_perfectum_round));
                color4.setBackground(activity.getResources().getDrawable(R.drawable.bg_perfectum_round));
                color5.setBackground(activity.getResources().getDrawable(R.drawable.bg_perfectum_round));
                color6.setBackground(activity.getResources().getDrawable(R.drawable.bg_perfectum_round));
                // balance_image takes the same round background as the six icons in every company
                // case.
                balance_image.setBackground(activity.getResources().getDrawable(R.drawable.bg_perfectum_round));

                // view separator
                view1.setBackgroundColor(activity.getResources().getColor(R.color.perfectumLight));
                view2.setBackgroundColor(activity.getResources().getColor(R.color.perfectumLight));
                view3.setBackgroundColor(activity.getResources().getColor(R.color.perfectumLight));
                view4.setBackgroundColor(activity.getResources().getColor(R.color.perfectumLight));
                view5.setBackgroundColor(activity.getResources().getColor(R.color.perfectumLight));
                view6.setBackgroundColor(activity.getResources().getColor(R.color.perfectumLight));

                // all operater images are stroke
                ucell_image.setImageResource(R.drawable.ucell_stroke);
                mobiuz_image.setImageResource(R.drawable.mobiuz_storke);
                beeline_image.setImageResource(R.drawable.beeline_stroke);
                uzmobile_image.setImageResource(R.drawable.uzmobile_storke);

                // change header left side header image
                header_image.setImageResource(R.drawable.perfectum_full);
                // change header text operater name
                textView.setText(R.string.perfectum);
                // header background color
                linearLayout.setBackgroundColor(activity.getResources().getColor(R.color.perfectum));

                // main view background
                mainView.setBackgroundColor(activity.getResources().getColor(R.color.perfectum));
                mainViewDark.setBackgroundColor(activity.getResources().getColor(R.color.perfectumDark));

                // main toolbar background
                mainToolbar.setBackgroundColor(activity.getResources().getColor(R.color.perfectum));


                // status bar color
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.perfectumDark));
                }

                // set rounded right
                gradientDrawable1.setColor(activity.getResources().getColor(R.color.perfectum));
                // set rounded button
                gradientDrawable3.setColor(activity.getResources().getColor(R.color.perfectum));
                break;
            }
            // Unlike cases 1 to 5, this branch passes nothing to Utils and touches none of the
            // views found above. An unknown id therefore changes neither the stored id nor the
            // drawer header, logos or separators; only the activity style and the four shared
            // drawables change.
            default:{
                activity.setTheme(R.style.mobiuzTheme);
                // set action bar background
                gradientDrawable.setColor(activity.getResources().getColor(R.color.mobiuz));
                // set rounded right
                gradientDrawable1.setColor(activity.getResources().getColor(R.color.mobiuz));
                gradientDrawable2.setColor(activity.getResources().getColor(R.color.mobiuzDark));
                gradientDrawable3.setColor(activity.getResources().getColor(R.color.mobiuz));
            }
        }
    }


    /**
     * Asks Utils.loadTheme for an id and replays setTheme with it, so the activity must have the
     * main screen's layout. Only 1 to 5 are acted on: any other value, e.g. 0, leaves the screen
     * untouched, whereas setTheme's default branch would have applied mobiuz colours. Replaying 3
     * calls setTheme(activity, 3), which passes 3 to Utils.setTheme again.
     */
    public static void changeToTheme(Activity activity){

        Utils utils = new Utils(activity);

        // change theme
        int theme_state = utils.loadTheme();
        // Each branch passes the same number it tests, so the chain amounts to calling
        // setTheme(activity, theme_state) whenever theme_state is between 1 and 5.
        if (theme_state == 1){
            setTheme(activity, 1);
        }
        else if (theme_state == 2){
            setTheme(activity, 2);
        }
        else if (theme_state == 3){
            setTheme(activity, 3);
        }
        else if (theme_state == 4){
            setTheme(activity, 4);
        }
        else if (theme_state == 5){
            setTheme(activity, 5);
        }
    }
}
