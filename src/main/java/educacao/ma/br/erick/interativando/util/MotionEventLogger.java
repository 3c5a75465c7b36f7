package educacao.ma.br.erick.interativando.util;

import android.graphics.Rect;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * <p>
 * Classe que contem informações básicas sobre os eventos providos pelo Android.
 */
public abstract class MotionEventLogger {

    private String TAG = MotionEventLogger.class.getSimpleName();

    protected Logger logger;

    public MotionEventLogger(Logger logger) {
        // A null logger falls back to DefaultLogger, which writes to Log.i under this class name.
        if (logger == null) {
            this.logger = new DefaultLogger(TAG);
        } else {
            this.logger = logger;
        }
    }

    abstract void log(MotionEvent event);

    /**
     * Encontra a View que está em uma determinada posição da tela
     *
     * @param v Abstracao da view a ser procurada
     * @param x Position X na tela
     * @param y Position Y na tela
     * @return Um objeto view ou null
     */
    protected View findViewAtPosition(View v, int x, int y) {
        // Children are searched depth-first in index order and the first match wins. A ViewGroup
        // with no matching child returns itself only when it holds the point.
        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View touchedView = findViewAtPosition(vg.getChildAt(i), x, y);
                if (touchedView != null)
                    return touchedView;
            }
        }
        Rect rect = new Rect();
        // The view is tested against the point, using on-screen coordinates.
        v.getGlobalVisibleRect(rect);
        if (rect.contains(x, y))
            return v;
        return null;
    }

    /**
     * Obtem a identificacao de uma view
     *
     * @param v : uma view
     * @return String com o id ou nome da classe
     */
    protected String getViewIdText(View v) {
        // Views without an id fall back to their class name, since getResourceEntryName needs a
        // real resource id.
        if (v.getId() == View.NO_ID)
            return v.getClass().getSimpleName() + " sem id";
        return v.getResources().getResourceEntryName(v.getId());
    }

    /**
     * <p>
     * Interface para logar a mensagem
     */
    public interface Logger {
        public void log(String msg);
    }

    /**
     * <p>
     * Implementação simples de Logger
     */
    protected static class DefaultLogger implements Logger {

        final String TAG;

        public DefaultLogger(String TAG) {
            this.TAG = TAG;
        }

        @Override
        public void log(String msg) {
            Log.i(TAG, msg);
        }
    }

}
