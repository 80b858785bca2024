/*
 * Thin wrapper over TarifDao. Each new repository fetches the shared database instance, so
 * creating one per screen opens no extra database, and both queries run on the caller's thread.
 */
package uz.nisd.stronginternet_aloqa.room;

import android.app.Application;

import java.util.List;

import uz.nisd.stronginternet_aloqa.model.Tarif;

/** The screens' way to the stored tariffs. */
public class UssdRepository {

    private final TarifDao tarifDao;

    public UssdRepository(Application application) {
        tarifDao = UssdDatabase.getInstance(application).tarifDao();
    }

    public List<Tarif> tarifsByPrice(double price) {
        return tarifDao.tarifsByPrice(price);
    }

    public List<Tarif> tarifsByCompany(int companyId) {
        return tarifDao.tarifsByCompany(companyId);
    }
}
