/*
 * Shows a timetable as list rows, one per Horario record, with the weekday chosen once at
 * construction. Count and item lookups read the list given to the constructor. getView reuses a
 * recycled row with the holder cached in its tag, or inflates a new one. Each row then gets the
 * record's time slot and the lesson text for that weekday, both rendered as HTML.
 */
package educacao.ma.br.erick.interativando.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import educacao.ma.br.erick.interativando.R;
import educacao.ma.br.erick.interativando.api.model.Horario;

import java.util.List;

public class ListaHorarioAdapter extends ArrayAdapter<Horario> {
    private  Context context;
    private List<Horario> horario;
    private final LayoutInflater inflater;
    /**
     * Weekday index, fixed for the adapter's life: 0 picks getDOM, 1 picks getSEG, and so on up to
     * 6 for getSAB. Nothing here changes it after construction, so showing another day takes a new
     * adapter.
     */
    private int diaSemana;


    public ListaHorarioAdapter(Context context, List<Horario> horario, int diaSemana) {
        super(context, R.layout.layout_itens_horario);
        this.inflater = LayoutInflater.from(context);
        this.horario = horario;
        this.context = context;
        this.diaSemana = diaSemana;

    }
    public List<Horario> getHorario() {
        return horario;
    }
    @Override
    public int getCount() {
        // Reads the held list on each call, so the row count tracks that list. A null list throws
        // here.
        return getHorario().size();
    }

    @Override
    public Horario getItem(int i) {
        return getHorario().get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Horario horario = getItem(position);
        ViewHolder holder;
        // A recycled row carries the holder that was set on it when first inflated, so the view
        // lookups run only once per row object.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.layout_itens_horario, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        //Carregando as repectivas matérias
        //Horário de acordo com o dia da semana (0 = domingo)
        switch (diaSemana){
            case 0:
                holder.tv_horario.setText(Html.fromHtml(horario.getHORARIO()));
                holder.tv_materia_professor.setText(Html.fromHtml(horario.getDOM()));
                break;
            case 1:
                holder.tv_horario.setText(Html.fromHtml(horario.getHORARIO()));
                holder.tv_materia_professor.setText(Html.fromHtml(horario.getSEG()));
                break;
            case 2:
                holder.tv_horario.setText(Html.fromHtml(horario.getHORARIO()));
                holder.tv_materia_professor.setText(Html.fromHtml(horario.getTER()));
                break;
            case 3:
                holder.tv_horario.setText(Html.fromHtml(horario.getHORARIO()));
                holder.tv_materia_professor.setText(Html.fromHtml(horario.getQUA()));
                break;
            case 4:
                holder.tv_horario.setText(Html.fromHtml(horario.getHORARIO()));
                holder.tv_materia_professor.setText(Html.fromHtml(horario.getQUI()));
                break;
            case 5:
                holder.tv_horario.setText(Html.fromHtml(horario.getHORARIO()));
                holder.tv_materia_professor.setText(Html.fromHtml(horario.getSEX()));
                break;
            case 6:
                holder.tv_horario.setText(Html.fromHtml(horario.getHORARIO()));
                holder.tv_materia_professor.setText(Html.fromHtml(horario.getSAB()));
                break;

        }

        return convertView;
    }

    //inspirados no ViewHolder
    static class ViewHolder {

        //horario
        @BindView(R.id.tv_horario)
        TextView tv_horario;
        @BindView(R.id.tv_materia_professor)
        TextView tv_materia_professor;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
