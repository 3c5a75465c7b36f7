/*
 * Keeps the app's session values as strings in one private SharedPreferences file, reading numeric
 * entries through getInt, which turns anything unparsable into 0. One editor is created in the
 * constructor and reused, so edits collect until a commit. logout overwrites the session keys with
 * placeholders, deletes the Firebase instance id on a background thread and then commits.
 */
package educacao.ma.br.erick.interativando.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;

public class PreferencesManager {

    private Context context;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    public PreferencesManager(Context context) {
        this.context = context;
        sharedPreferences = this.context.getSharedPreferences("ESCOLAPP_PREFS_PRIVATE", Context.MODE_PRIVATE);
        // Both setFirstTimeLaunch and logout commit through this single editor, so any pending
        // edit is written by whichever commits next.
        editor = sharedPreferences.edit();
    }

    public void setFirstTimeLaunch(boolean valor) {
        // The flag is stored as the text "true" or "false", so isLoggedIn returns that text, or
        // "NOTOKLOGIN" when the key is missing or after logout.
        editor.putString("NOTOKLOGIN", String.valueOf(valor));
        editor.commit();
    }

    public String isLoggedIn() {
        return sharedPreferences.getString("NOTOKLOGIN", "NOTOKLOGIN");
    }

    public String isTesteIn() {
        return sharedPreferences.getString("NOTOKTESTE", "NOTOKTESTE");
    }

    public int getAlunoId() {
        return getInt("ID_ALUNO");
    }

    public int getAnoLetivo() {
        return getInt("ANO_LETIVO");
    }

    public int getAdministrativoId() {
        return getInt("Id");
    }

    /**
     * The stored value must be a decimal integer string. A missing key, or the placeholder that
     * logout leaves, yields 0.
     */
    private int getInt(String key) {
        try {
            return Integer.valueOf(sharedPreferences.getString(key, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getAlunoCodigo() {
        return sharedPreferences.getString("COD_ALUNO", "");
    }

    public String getCountNoti() {
        // The value is read under the key "0", which logout resets to "0".
        return sharedPreferences.getString("0", "0");
    }

    public void logout() {
        // Numeric keys get placeholders that getInt cannot parse; for example, after logout "Id"
        // holds "", so getAdministrativoId returns 0, and "ID_ALUNO" holds "ID_ALUNO", so
        // getAlunoId returns 0.
        editor.putString("Name", "");
        editor.putString("0","0");
        editor.putString("Birth", "");
        editor.putString("Id", "");
        editor.putString("NOTOKLOGIN", "NOTOKLOGIN");
        editor.putString("NOTOKTESTE", "NOTOKTESTE");
        editor.putString("ID_ALUNO", "ID_ALUNO");
        editor.putString("ID_ESCOLA", "ID_ESCOLA");
        editor.putString("NOME_ESCOLA", "NOME_ESCOLA");
        editor.putString("NOME_ESCOLA_COMPLETO", "NOME_ESCOLA_COMPLETO");
        editor.putString("INEP_ESCOLA", "INEP_ESCOLA");
        editor.putString("COD_ALUNO", "COD_ALUNO");
        editor.putString("NOME_ALUNO", "NOME_ALUNO");
        editor.putString("INEP_ALUNO", "INEP_ALUNO");
        editor.putString("COD_MATRICULA", "COD_MATRICULA");
        editor.putString("DES_STS_MATRICULA", "DES_STS_MATRICULA");
        editor.putString("ID_ANO_LETIVO", "ID_ANO_LETIVO");
        editor.putString("ANO_LETIVO", "ANO_LETIVO");
        editor.putString("ID_TURMA", "ID_TURMA");
        editor.putString("DES_TURMA", "DES_TURMA");
        editor.putString("ID_TURNO", "ID_TURNO");
        editor.putString("TURNO", "TURNO");
        editor.putString("DATA_STS_ATUAL", "DATA_STS_ATUAL");
        editor.putString("GRADE", "GRADE");
        editor.putString("COD_CIDADE", "COD_CIDADE");
        editor.putString("CIDADE", "CIDADE");
        editor.putString("COD_REGIONAL", "COD_REGIONAL");
        editor.putString("REGIONAL", "REGIONAL");

        // deleteInstanceId blocks, so it runs on its own thread; an IOException is only printed
        // and the preferences are still cleared.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    FirebaseInstanceId.getInstance().deleteInstanceId();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();

        // The commit is synchronous and does not wait for the instance id deletion to finish.
        editor.commit();
    }
}
