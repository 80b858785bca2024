/*
 * Shows a list of Tarif rows, each inflated from tarif_item with its title and a price formatted
 * through a string resource. Each holder catches taps on its row view and passes them to the
 * Interface listener as an adapter position. The host then reads the tariff back with getTarifAt,
 * so the list given to the constructor is both what is displayed and what taps are looked up in.
 */
package uz.nisd.stronginternet_aloqa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import uz.nisd.stronginternet_aloqa.R;
import uz.nisd.stronginternet_aloqa.interfaces.Interface;
import uz.nisd.stronginternet_aloqa.model.Tarif;

/** Rows of tariffs, title and price; a tap is handed to the listener with the row's position. */
public class TarifAdapter extends RecyclerView.Adapter<TarifAdapter.TarifHolder> {

    private final Context context;
    private final List<Tarif> tarifs;
    private final Interface listener;

    public TarifAdapter(Context context, List<Tarif> tarifs, Interface listener) {
        this.context = context;
        this.tarifs = tarifs;
        this.listener = listener;
    }

    @NonNull
    @Override
    public TarifHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.tarif_item, parent, false);
        return new TarifHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TarifHolder holder, int position) {
        Tarif tarif = tarifs.get(position);
        holder.title.setText(tarif.getTitle());
        // The price double is the format argument of tarif_narxi, so how it is rendered depends on
        // that resource's pattern.
        holder.price.setText(context.getString(R.string.tarif_narxi, tarif.getPrice()));
    }

    @Override
    public int getItemCount() {
        return tarifs.size();
    }

    public Tarif getTarifAt(int pos) {
        return tarifs.get(pos);
    }

    class TarifHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView price;

        TarifHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tarif_item_title);
            price = itemView.findViewById(R.id.tarif_item_price);
            // There is one listener per holder, set when the holder is created; getAdapterPosition
            // is read at tap time, so a recycled holder reports the row it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(getAdapterPosition());
                }
            });
        }
    }
}
