/*
 * Room entity for the tarif table. Every field is final and set through the one constructor, whose
 * parameter names match the columns, so Room can build rows through it.
 */
package uz.nisd.stronginternet_aloqa.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One tariff of a company; code is kept without its trailing '#'. */
@Entity(tableName = "tarif")
public class Tarif {

    /**
     * Rows inserted without an id, as UssdDatabase.fill inserts them, get one from SQLite, so ids
     * follow insertion order.
     */
    @PrimaryKey(autoGenerate = true)
    private final int id;
    private final int company_id;
    private final String title;
    private final String desc;
    private final String fullDesc;
    private final String code;
    /**
     * Price is compared for exact equality in TarifDao.tarifsByPrice.
     */
    private final double price;

    public Tarif(int id, int company_id, String title, String desc, String fullDesc, String code,
                 double price) {
        this.id = id;
        this.company_id = company_id;
        this.title = title;
        this.desc = desc;
        this.fullDesc = fullDesc;
        this.code = code;
        this.price = price;
    }

    public int getId() {
        return id;
    }

    public int getCompany_id() {
        return company_id;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getFullDesc() {
        return fullDesc;
    }

    public String getCode() {
        return code;
    }

    public double getPrice() {
        return price;
    }
}
