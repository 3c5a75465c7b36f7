/*
 * Lists app notices, one row per NotificacoesApp record, from a list given at construction.
 * getView reuses a recycled row and its tagged ViewHolder, or inflates a new one. It then fills a
 * bold title, an italic send date, the HTML body, an optional tappable link and an optional image
 * loaded with Glide. The string "VAZIO" marks an absent date, link or image. The holder receives
 * the adapter's context on every call, because its onClickImage, reached through the binding's
 * click listener, opens a full-screen dialog with the row's picture.
 */
package educacao.ma.br.erick.interativando.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import educacao.ma.br.erick.interativando.R;
import educacao.ma.br.erick.interativando.api.model.NotificacoesApp;

import java.util.List;

public class ListaNotificacaoAdapter extends ArrayAdapter<NotificacoesApp> {

    private List<NotificacoesApp> notificacoesApp;
    private final LayoutInflater inflater;
    private Context context;


    public ListaNotificacaoAdapter(Context context, List<NotificacoesApp> notificacoesApp) {
        super(context, R.layout.layot_item_notificacaoes);
        this.inflater = LayoutInflater.from(context);
        this.notificacoesApp = notificacoesApp;
        this.context = context;
    }

    public List<NotificacoesApp> getNotificacoesApp() {
        return notificacoesApp;
    }

    @Override
    public int getCount() {
        return getNotificacoesApp().size();
    }

    @Override
    public NotificacoesApp getItem(int i) {
        return getNotificacoesApp().get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NotificacoesApp notificacoesApp = getItem(position);
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();

        } else {
            convertView = inflater.inflate(R.layout.layot_item_notificacaoes, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // Set on each call, whether the row is recycled or new, so the holder has a context before
        // the row can be tapped.
        holder.context = context;

        holder.tv_title_notificao.setText(Html.fromHtml("<b>" + notificacoesApp.getRESUMO() + "</b>"));
        // With "VAZIO" the date is cleared, so a recycled row shows no earlier date.
        if (!notificacoesApp.DATA_ENVIO.equals("VAZIO")) {
            holder.tv_data_envio.setText(Html.fromHtml("<i>" + notificacoesApp.DATA_ENVIO + ", -Por: SEDUC</i>"));
        } else
            holder.tv_data_envio.setText("");

        holder.tv_notificao.setText(Html.fromHtml(notificacoesApp.DETALHAMENTO));

        // DATA_ENVIO, LINK and IMAGEM are compared by calling equals on the field, so each must be
        // non-null. The link goes into an anchor, and LinkMovementMethod makes it tappable.
        // INVISIBLE hides a recycled row's old link but keeps its space in the layout.
        if (!notificacoesApp.LINK.equals("VAZIO")) {
            holder.tv_notificao_link.setVisibility(View.VISIBLE);
            holder.tv_notificao_link.setText(Html.fromHtml("" +
                    "<font color=#4D93FF>" +
                    "<a href=\"" + notificacoesApp.LINK + "\">" + "PARA MAIS INFORMAÇÕES CLIQUE AQUI" +
                    "</a></font>"));
            holder.tv_notificao_link.setMovementMethod(LinkMovementMethod.getInstance());
        } else
            holder.tv_notificao_link.setVisibility(View.INVISIBLE);

        // The image is fetched by id with disk and memory caching both off, so each bind downloads
        // it again. A thumbnail at half size shows first, and a failed load shows
        // R.drawable.ico_notificacoes. When IMAGEM is "VAZIO", the view is cleared so a recycled
        // row drops the earlier notice's picture.
        if (!notificacoesApp.IMAGEM.equals("VAZIO"))
            Glide.with(context).load("http://sistemas.educacao.ma.gov.br/WebServiceSiaepNovoAluno/FotoNotificacao.aspx?id=" + notificacoesApp.IMAGEM)
                    .error(R.drawable.ico_notificacoes)
                    .thumbnail(0.5f).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).transition(DrawableTransitionOptions.withCrossFade()).into(holder.iv_notificao);
        else
            Glide.with(context).clear(holder.iv_notificao);


        return convertView;
    }

    //inspirados no ViewHolder
    static class ViewHolder {
        @BindView(R.id.tv_title_notificao)
        TextView tv_title_notificao;
        @BindView(R.id.tv_data_envio)
        TextView tv_data_envio;
        @BindView(R.id.tv_notificao)
        TextView tv_notificao;
        @BindView(R.id.tv_notificao_link)
        TextView tv_notificao_link;
        @BindView(R.id.iv_notificao)
        ImageView iv_notificao;


        private Context context;
        boolean isImageFitToScreen;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.iv_notificao)
        public void onClickImage() {
            // Inflated without a parent, since the dialog becomes its container. The dialog uses a
            // full-screen theme with no title bar.
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_image, null);
            final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            // Associa o layout ao alerta construido
            ImageView usericon = layout.findViewById(R.id.usericon_large);
            // Reuses the drawable the row shows right now, so the dialog may get the thumbnail,
            // the error icon, or nothing if loading has not finished.
            usericon.setImageDrawable(iv_notificao.getDrawable());
            dialog.setContentView(layout);
            // Mostra o alerta
            dialog.show();

            // Any tap on the dialog's content closes it.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });

        }
    }
}
