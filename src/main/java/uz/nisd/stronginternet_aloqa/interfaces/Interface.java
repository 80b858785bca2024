package uz.nisd.stronginternet_aloqa.interfaces;

/** Tells a screen which row of its tariff list was tapped. */
public interface Interface {
    void onItemClick(int pos);
}
