/*
 * Feeds a list widget with one report-card row per subject, taken from a list of TableBoletimAluno
 * records handed in at construction. Count and item lookups read that list directly. getView
 * inflates a row only when no recycled one is offered, and caches its ViewHolder in the row's tag
 * so later calls skip the view lookups. Each call then writes the subject name, the summed
 * absences and, for each period, the grade and absence texts. Every grade is tinted green at 6.0
 * or above and red below, with "-" read as 0.
 */
package educacao.ma.br.erick.interativando.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import educacao.ma.br.erick.interativando.R;
import educacao.ma.br.erick.interativando.api.model.TableBoletimAluno;

import java.util.List;

public class ListaBoletimAdapter extends ArrayAdapter<TableBoletimAluno> {

    /**
     * Held by reference and read on every getCount and getItem call. The ArrayAdapter's own
     * storage stays empty, because the super call passes no objects.
     */
    private List<TableBoletimAluno> tableBoletimAluno;
    private final LayoutInflater inflater;
    private Context context;


    public ListaBoletimAdapter(Context context, List<TableBoletimAluno> tableBoletimAluno) {
        super(context, R.layout.layout_itens_boletim);
        this.inflater = LayoutInflater.from(context);
        this.tableBoletimAluno = tableBoletimAluno;
        this.context = context;
    }

    public List<TableBoletimAluno> getTableBoletimAluno() {
        return tableBoletimAluno;
    }

    @Override
    public int getCount() {
        // Size of the held list at the moment of the call, so adding to or removing from that list
        // changes the row count once the widget asks again. A null list makes this throw.
        return getTableBoletimAluno().size();
    }

    @Override
    public TableBoletimAluno getItem(int i) {
        return getTableBoletimAluno().get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it follows the row slot rather than the record shown in
        // it.
        return i;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TableBoletimAluno tableBoletimAluno = getItem(position);
        ViewHolder holder;
        // A recycled row already carries its holder in its tag, set below when the row was first
        // inflated. This cast relies on every row passed back having been built by this adapter.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.layout_itens_boletim, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        holder.tv_materia.setText(tableBoletimAluno.getDISCIPLINA());
        // Each absence field must parse as an int; as with the grades, "-" (a term not yet held)
        // counts as 0. Example: "2", "0", "1", "3" gives a total of 6.
        int totalFaltaBoletim = Integer.parseInt(tableBoletimAluno.getFALTA_PRI_BI().equals("-") ? "0" : tableBoletimAluno.getFALTA_PRI_BI())
                + Integer.parseInt(tableBoletimAluno.getFALTA_SEG_BI().equals("-") ? "0" : tableBoletimAluno.getFALTA_SEG_BI())
                + Integer.parseInt(tableBoletimAluno.getFALTA_TER_BI().equals("-") ? "0" : tableBoletimAluno.getFALTA_TER_BI())
                + Integer.parseInt(tableBoletimAluno.getFALTA_QUA_BI().equals("-") ? "0" : tableBoletimAluno.getFALTA_QUA_BI());
        // The total is plain digits wrapped in fixed text; for example, a total of 6 shows "Total
        // de Faltas 6".
        holder.tv_total_faltas_materia.setText(Html.fromHtml("Total de Faltas " + totalFaltaBoletim));

        //Carregando oas notas de acordo com cada bimestre;
        //Primeiro Bimestre
        holder.tv_nota_1_periodo.setText(tableBoletimAluno.getMEDIA_PRI_BI());
        // The raw text is shown as is, but the colour needs a number. "-" becomes 0, so a term
        // without a grade shows "-" in red. Any other text must parse as a double, and a decimal
        // comma such as "6,5" throws NumberFormatException.
        double pri_bi = Double.parseDouble(tableBoletimAluno.getMEDIA_PRI_BI().equals("-") ? "0" : tableBoletimAluno.getMEDIA_PRI_BI());
        // The threshold is inclusive: 6.0 and "6" are green, while 5.9 is red. The same rule
        // colours every grade below.
        holder.tv_nota_1_periodo.setTextColor(pri_bi >= 6.0 ? Color.parseColor("#129806") : Color.RED);
        holder.tv_falta_1_periodo.setText(tableBoletimAluno.getFALTA_PRI_BI());
        //Segundo Bimestre
        holder.tv_nota_2_periodo.setText(tableBoletimAluno.getMEDIA_SEG_BI());
        double seg_bi = Double.parseDouble(tableBoletimAluno.getMEDIA_SEG_BI().equals("-") ? "0" : tableBoletimAluno.getMEDIA_SEG_BI());
        holder.tv_nota_2_periodo.setTextColor(seg_bi >= 6.0 ? Color.parseColor("#129806") : Color.RED);
        holder.tv_falta_2_periodo.setText(tableBoletimAluno.getFALTA_SEG_BI());
        //Terceiro bimestre
        holder.tv_nota_3_periodo.setText(tableBoletimAluno.getMEDIA_TER_BI());
        double ter_bi = Double.parseDouble(tableBoletimAluno.getMEDIA_TER_BI().equals("-") ? "0" : tableBoletimAluno.getMEDIA_TER_BI());
        holder.tv_nota_3_periodo.setTextColor(ter_bi >= 6.0 ? Color.parseColor("#129806") : Color.RED);
        holder.tv_falta_3_periodo.setText(tableBoletimAluno.getFALTA_TER_BI());
        //Quarto bimestre
        holder.tv_nota_4_periodo.setText(tableBoletimAluno.getMEDIA_QUA_BI());
        double qua_bi = Double.parseDouble(tableBoletimAluno.getMEDIA_QUA_BI().equals("-") ? "0" : tableBoletimAluno.getMEDIA_QUA_BI());
        holder.tv_nota_4_periodo.setTextColor(qua_bi >= 6.0 ? Color.parseColor("#129806") : Color.RED);


        // The closing grade, the two MOMENTO grades and the final grade follow the same pattern as
        // the four periods: show the raw text, parse it with "-" as 0, and tint at 6.0.
        holder.tv_nota_encerramento_periodo.setText(tableBoletimAluno.getENCERRAMENTO_NOTA());
        double qua_bi_encerramento = Double.parseDouble(tableBoletimAluno.getENCERRAMENTO_NOTA().equals("-") ? "0" : tableBoletimAluno.getENCERRAMENTO_NOTA());
        holder.tv_nota_encerramento_periodo.setTextColor(qua_bi_encerramento >= 6.0 ? Color.parseColor("#129806") : Color.RED);

        //4. Bimestre
        holder.tv_falta_4_periodo.setText(tableBoletimAluno.getFALTA_QUA_BI());
        holder.tv_nota_momento1_periodo.setText(tableBoletimAluno.getMOMENTO_1());
        double qua_bi_momento1 = Double.parseDouble(tableBoletimAluno.getMOMENTO_1().equals("-") ? "0" : tableBoletimAluno.getMOMENTO_1());
        holder.tv_nota_momento1_periodo.setTextColor(qua_bi_momento1 >= 6.0 ? Color.parseColor("#129806") : Color.RED);

        holder.tv_nota_momento2_periodo.setText(tableBoletimAluno.getMOMENTO_2());
        double qua_bi_momento2 = Double.parseDouble(tableBoletimAluno.getMOMENTO_2().equals("-") ? "0" : tableBoletimAluno.getMOMENTO_2());
        holder.tv_nota_momento2_periodo.setTextColor(qua_bi_momento2 >= 6.0 ? Color.parseColor("#129806") : Color.RED);

        holder.tv_nota_final_periodo.setText(tableBoletimAluno.getNOTA_FINAL());
        double nota_final = Double.parseDouble(tableBoletimAluno.getNOTA_FINAL().equals("-") ? "0" : tableBoletimAluno.getNOTA_FINAL());
        holder.tv_nota_final_periodo.setTextColor(nota_final >= 6.0 ? Color.parseColor("#129806") : Color.RED);

        // When a recycled view was given, the returned row is that same view. So every field above
        // must be rewritten on each call, or it would keep the previous record's text.
        return convertView;
    }

    //inspirados no ViewHolder
    static class ViewHolder {
        //boletim
        @BindView(R.id.tv_materia)
        TextView tv_materia;
        @BindView(R.id.tv_total_faltas_materia)
        TextView tv_total_faltas_materia;
        @BindView(R.id.tv_nota_1_periodo)
        TextView tv_nota_1_periodo;
        @BindView(R.id.tv_falta_1_periodo)
        TextView tv_falta_1_periodo;
        @BindView(R.id.tv_nota_2_periodo)
        TextView tv_nota_2_periodo;
        @BindView(R.id.tv_falta_2_periodo)
        TextView tv_falta_2_periodo;
        @BindView(R.id.tv_nota_3_periodo)
        TextView tv_nota_3_periodo;
        @BindView(R.id.tv_falta_3_periodo)
        TextView tv_falta_3_periodo;
        @BindView(R.id.tv_nota_4_periodo)
        TextView tv_nota_4_periodo;
        @BindView(R.id.tv_falta_4_periodo)
        TextView tv_falta_4_periodo;
        @BindView(R.id.tv_nota_encerramento_periodo)
        TextView tv_nota_encerramento_periodo;
        @BindView(R.id.tv_nota_momento1_periodo)
        TextView tv_nota_momento1_periodo;
        @BindView(R.id.tv_nota_momento2_periodo)
        TextView tv_nota_momento2_periodo;
        @BindView(R.id.tv_nota_final_periodo)
        TextView tv_nota_final_periodo;

        /**
         * ButterKnife.bind fills the annotated fields through the matching ViewHolder_ViewBinding
         * class, so for each row this constructor is the only place the view lookups happen.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
