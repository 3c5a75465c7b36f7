/*
 * Shows a list of Ouvidoria records in an Android list view, one row per record, each row inflated
 * from layout_listaouvidoria. The adapter reads its rows straight from the list passed to its
 * constructor, not from ArrayAdapter's own storage, so getCount, getItem and getView all go
 * through that one list. Callers who change that list must then call notifyDataSetChanged. getView
 * fills three text views per row and caches them in a holder kept in the row's tag, so recycled
 * rows skip the view lookups.
 */
package educacao.ma.br.erick.interativando.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import educacao.ma.br.erick.interativando.R;
import educacao.ma.br.erick.interativando.api.model.Ouvidoria;

import java.util.List;

public class ListaOuvidoriaAdapter extends ArrayAdapter<Ouvidoria>{

    private List<Ouvidoria> ouvidoria;
    private Context contexto;

    public ListaOuvidoriaAdapter(Context context, List<Ouvidoria> objects) {
        // No objects are passed to super, so ArrayAdapter's internal list stays empty. The
        // overrides below are what make rows appear, and ArrayAdapter methods such as add or clear
        // would not touch the list these rows come from.
        super(context, R.layout.layout_listaouvidoria);
        ouvidoria = objects;
        contexto = context;
    }

    public List<Ouvidoria> getOuvidoria() {
        return ouvidoria;
    }

    @Override
    public int getCount() {
        return this.getOuvidoria().size();
    }

    @Override
    public Ouvidoria getItem(int position) {
        return this.getOuvidoria().get(position);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        final Ouvidoria ouvidoria = getItem(position);

        ListarOuvidoriaViewHolder listarOuvidoriaViewHolder;
        // A null view means there is no row to recycle. Inflate one with attachToRoot false,
        // because the list view attaches it itself, and keep its views in a new holder.
        if (view == null) {
            view = LayoutInflater.from(contexto).inflate(R.layout.layout_listaouvidoria, parent, false);

            listarOuvidoriaViewHolder = new ListarOuvidoriaViewHolder(
                    view.findViewById(R.id.tv_DataCadastroPlusProtocolo),
                    view.findViewById(R.id.tv_textoFatoManifestacao),
                    view.findViewById(R.id.tv_textoRespostaIntermediaria));

            view.setTag(listarOuvidoriaViewHolder);
        } else {
            listarOuvidoriaViewHolder = (ListarOuvidoriaViewHolder) view.getTag();
        }

        // Date and protocol share one line joined by " - ", so a protocol of 123 shows as the date
        // text, a space, a dash, a space, then 123.
        listarOuvidoriaViewHolder.getDataCadastroPlusProtocolo().setText(ouvidoria.getDataCadastro() + " - " + ouvidoria.getNumProtocolo());
        listarOuvidoriaViewHolder.gettextoFatoManifestacao().setText(ouvidoria.getFatoManifestacao());
        listarOuvidoriaViewHolder.gettextoRespostaIntermediaria().setText(ouvidoria.getRespostaIntermediaria());
        return view;
    }


    public static class ListarOuvidoriaViewHolder{

        private TextView DataCadastroPlusProtocolo;
        private TextView textoFatoManifestacao;
        private TextView textoRespostaIntermediaria;


        public ListarOuvidoriaViewHolder(TextView DataCadastroPlusProtocolo, TextView textoFatoManifestacao, TextView textoRespostaIntermediaria ){
            this.DataCadastroPlusProtocolo = DataCadastroPlusProtocolo;
            this.textoFatoManifestacao = textoFatoManifestacao;
            this.textoRespostaIntermediaria = textoRespostaIntermediaria;

        }

        public TextView getDataCadastroPlusProtocolo() {
            return DataCadastroPlusProtocolo;
        }

        public TextView gettextoFatoManifestacao() {
            return textoFatoManifestacao;
        }

        public TextView gettextoRespostaIntermediaria() {
            return textoRespostaIntermediaria;
        }

    }

}
