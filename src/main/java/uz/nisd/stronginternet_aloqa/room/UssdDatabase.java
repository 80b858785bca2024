/*
 * Opens ussd.db as a single process-wide instance that permits main-thread queries. The first time
 * the database file is created, it fills the tarif table from a tab-separated asset. All reads go
 * through the instance returned by getInstance.
 */
package uz.nisd.stronginternet_aloqa.room;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import uz.nisd.stronginternet_aloqa.model.Tarif;

/** The app's one database; it is filled from assets/tarifs.tsv when it is created. */
@Database(entities = {Tarif.class}, version = 1, exportSchema = false)
public abstract class UssdDatabase extends RoomDatabase {

    private static UssdDatabase instance;

    public abstract TarifDao tarifDao();

    // synchronized so that two first callers can't build two instances; the application context is
    // kept so the instance isn't tied to the activity that asked first.
    public static synchronized UssdDatabase getInstance(Context context) {
        if (instance == null) {
            final Context appContext = context.getApplicationContext();
            instance = Room.databaseBuilder(appContext, UssdDatabase.class, "ussd.db")
                    .allowMainThreadQueries()
                    .addCallback(new Callback() {
                        @Override
                        public void onCreate(@NonNull SupportSQLiteDatabase db) {
                            // Room calls onCreate only when the file is new, so later edits to the
                            // asset do not refill an existing database.
                            fill(appContext, db);
                        }
                    })
                    .build();
        }
        return instance;
    }

    // Each line of the file: company_id, title, desc, fullDesc, code, price, split by tabs.
    private static void fill(Context context, SupportSQLiteDatabase db) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open("tarifs.tsv"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.isEmpty()) continue;
                // The limit of -1 keeps trailing empty fields, so a line ending in a tab still
                // yields its last, empty value. The values are bound as text, and SQLite's column
                // affinity turns company_id and price into numbers.
                db.execSQL("INSERT INTO tarif (company_id, title, `desc`, fullDesc, code, price)"
                        + " VALUES (?, ?, ?, ?, ?, ?)", line.split("\t", -1));
            }
        } catch (IOException e) {
            // The read error is rethrown unchecked because the Room onCreate callback it runs
            // inside can't throw IOException.
            throw new IllegalStateException("assets/tarifs.tsv can't be read", e);
        }
    }
}
