/*
 * Two read queries on the tarif table, each returning its list synchronously.
 */
package uz.nisd.stronginternet_aloqa.room;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import uz.nisd.stronginternet_aloqa.model.Tarif;

@Dao
public interface TarifDao {

    /**
     * Matches the price exactly; rows from several companies come grouped by company, then in
     * insertion order.
     */
    @Query("SELECT * FROM tarif WHERE price = :price ORDER BY company_id, id")
    List<Tarif> tarifsByPrice(double price);

    @Query("SELECT * FROM tarif WHERE company_id = :companyId ORDER BY id")
    List<Tarif> tarifsByCompany(int companyId);
}
