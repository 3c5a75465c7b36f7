/*
 * Drives the ombudsman screens and the school evaluation screen through Robolectric as a signed-in
 * student, clicking buttons and typing text, then checking what the screens show and which dialogs
 * appear. The complaint test goes from the main menu to the complaint list, into the form, back
 * out after the answer dialog, and then expects the list to hold the sent complaint. The
 * evaluation tests build AvaliacaoActivity through the evaluate helper and tell each outcome apart
 * by the dialog message it leaves. The order of calls inside a test matters: a second evaluation
 * for the same school is expected to be refused, and after standIn is stopped the answer is
 * expected to be the server error.
 */
package educacao.ma.br.erick.interativando.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import educacao.ma.br.erick.interativando.R;
import educacao.ma.br.erick.interativando.StandInTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Ombudsman list and form, and the school evaluation, of a signed-in student. */
public class OuvidoriaAvaliacaoTest extends StandInTest {

    /**
     * The condition passed to waitFor holds only while the latest platform AlertDialog exists, is
     * still showing and has exactly this message. String.valueOf turns a missing message into the
     * text "null", so a dialog without a message never matches a real string.
     */
    private static void waitForMessage(String message) throws Exception {
        waitFor(() -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            return dialog != null && dialog.isShowing() && message.equals(String.valueOf(shadowOf(dialog).getMessage()));
        });
    }

    /**
     * setText fires any text watcher on the field just as typing would, which is why the phone
     * number below already shows formatted.
     */
    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void complaintIsSentAndListed() throws Exception {
        // The permission is granted and a Google account is added before the menu opens, so the
        // form's e-mail field is expected to come filled with this account's name.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.GET_ACCOUNTS);
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(new Account("ana@escola.example", "com.google"));
        MenuPrincipalActivity menu = studentMenu();
        click(menu.findViewById(R.id.img_ouvidoria));
        // The list is built from the very intent the menu click started, so any extras the menu
        // put in that intent reach ListaOuvidoriaActivity.
        ActivityController<ListaOuvidoriaActivity> lista = Robolectric.buildActivity(ListaOuvidoriaActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup();
        ListView list = lista.get().findViewById(R.id.list_item_ouvidoria);
        waitFor(() -> list.getEmptyView() != null);
        ViewGroup parent = (ViewGroup) list.getParent();
        // The empty view is expected to be the last child of the list's parent. The child count is
        // saved next, so a later check can show that a second empty load added no further view.
        TextView empty = (TextView) parent.getChildAt(parent.getChildCount() - 1);
        assertEquals("Você ainda não enviou nenhuma manifestação.", empty.getText().toString());
        int children = parent.getChildCount();
        // Pausing and resuming makes the screen load again while nothing has been sent yet.
        lista.pause().resume();

        click(lista.get().findViewById(R.id.floatingActionButton2));
        // getNextStartedActivity removes the intent it returns, so this form intent is read only
        // once.
        Intent form = shadowOf(lista.get()).getNextStartedActivity();
        ActivityController<FaleConoscoActivity> faleConosco = Robolectric.buildActivity(FaleConoscoActivity.class, form).setup();
        FaleConoscoActivity fale = faleConosco.get();
        assertEquals("ana@escola.example", ((TextView) fale.findViewById(R.id.etemail)).getText().toString());
        // An address typed over the filled one stays when the form comes back to the front.
        type(fale, R.id.etemail, "ana.souza@escola.example");
        faleConosco.pause().resume();
        assertEquals("ana.souza@escola.example", ((TextView) fale.findViewById(R.id.etemail)).getText().toString());

        // One type button and one subject button are chosen, because the form requires both:
        // formChecksPickTheirMessage shows the message given when the type is missing.
        click(fale.findViewById(R.id.btn_elogio));
        click(fale.findViewById(R.id.btn_merenda));
        type(fale, R.id.et_observacao, "A merenda melhorou muito.");
        type(fale, R.id.et_ddd, "98");
        type(fale, R.id.et_telefone, "912345678");
        // The field formats its text as it changes: the nine digits 912345678 are split four and
        // five into 9123-45678.
        assertEquals("9123-45678", ((TextView) fale.findViewById(R.id.et_telefone)).getText().toString());
        pickAndCropPhoto(fale, fale.findViewById(R.id.btUpload));
        click(fale.findViewById(R.id.btEnviar));
        // The answer comes in the support library's AlertDialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog);
        android.support.v7.app.AlertDialog answer = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        TextView title = answer.findViewById(android.support.v7.appcompat.R.id.alertTitle);
        assertEquals("Ouvidoria", title.getText().toString());
        // The answer is expected to count the single photo picked and cropped above as "1
        // anexo(s)".
        assertTrue(((TextView) answer.findViewById(android.R.id.message)).getText().toString().contains("com 1 anexo(s)"));
        // Pressing the positive button is expected to close the form.
        click(answer.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(fale.isFinishing());

        // Bringing the list back to the front reloads it. Once its adapter is set, it is expected
        // to hold only the complaint sent above.
        lista.pause().resume();
        waitFor(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getCount());
        // getView with a null convertView inflates a new row, so reading it leaves the rows the
        // ListView shows untouched.
        TextView fato = list.getAdapter().getView(0, null, list).findViewById(R.id.tv_textoFatoManifestacao);
        assertEquals("A merenda melhorou muito.", fato.getText().toString());
        // Both empty answers shared one empty view, which gives way to the listed complaint.
        assertEquals(children, parent.getChildCount());
        assertEquals(View.GONE, empty.getVisibility());
        assertTrue(list.isShown());
    }

    @Test
    public void formChecksPickTheirMessage() throws Exception {
        studentMenu();
        FaleConoscoActivity fale = Robolectric.buildActivity(FaleConoscoActivity.class, new Intent()).setup().get();
        // Every field is still empty on this first send, and the expected message is the e-mail
        // one, so the e-mail is checked before the other fields.
        click(fale.findViewById(R.id.btEnviar));
        assertEquals(fale.getString(R.string.email_invalidet), message());

        type(fale, R.id.etemail, "ana@escola.example");
        type(fale, R.id.et_ddd, "98");
        type(fale, R.id.et_telefone, "912345678");
        type(fale, R.id.et_observacao, "Texto");
        click(fale.findViewById(R.id.btn_merenda));
        // Every field except the manifestation type is filled now, the subject included, so the
        // missing type is the only check left to fail.
        click(fale.findViewById(R.id.btEnviar));
        assertEquals(fale.getString(R.string.manifestation_required), message());
    }

    @Test
    public void typeAndSubjectHighlightOneButtonEachAndHelpOpens() throws Exception {
        FaleConoscoActivity fale = Robolectric.buildActivity(FaleConoscoActivity.class, new Intent()).setup().get();
        int selected = fale.getColor(R.color.selectcolorouvidoria);
        // Each pair holds two buttons of one group. Clicking the first and then the second must
        // leave only the second in the selected tint, so choosing a button in a group clears the
        // earlier choice.
        for (int[] group : new int[][]{{R.id.btn_critica, R.id.btn_sugestao}, {R.id.btn_professores, R.id.btn_outros}}) {
            click(fale.findViewById(group[0]));
            click(fale.findViewById(group[1]));
            assertEquals(selected, fale.findViewById(group[1]).getBackgroundTintList().getDefaultColor());
            assertEquals(fale.getColor(R.color.defaultcolorouvidoria), fale.findViewById(group[0]).getBackgroundTintList().getDefaultColor());
        }

        // RoboMenuItem goes straight to the options handler, with no menu inflated first.
        fale.onOptionsItemSelected(new RoboMenuItem(R.id.saiba_mais));
        assertEquals(fale.getString(R.string.saiba_mais), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    /**
     * Builds a new AvaliacaoActivity for the student code and the given school id, rates merenda
     * with the given value and the other three bars with 4, and presses send. It returns right
     * away, so the caller must wait for the dialog the answer brings. A merenda of 0 leaves one
     * bar unrated, which the screen refuses before sending.
     */
    private AvaliacaoActivity evaluate(float merenda, String escola) {
        AvaliacaoActivity avaliacao = Robolectric.buildActivity(AvaliacaoActivity.class, new Intent()
                .putExtra("COD_ALUNO", "2019001").putExtra("ID_ESCOLA", escola)).setup().get();
        ((RatingBar) avaliacao.findViewById(R.id.ratingBarMerenda)).setRating(merenda);
        for (int bar : new int[]{R.id.ratingBarInfraestrutura, R.id.ratingBarGestao, R.id.ratingBarProfessor}) {
            ((RatingBar) avaliacao.findViewById(bar)).setRating(4);
        }
        click(avaliacao.findViewById(R.id.btn_EnviarRelatorio));
        return avaliacao;
    }

    @Test
    public void evaluationIsSavedOnceAndChecked() throws Exception {
        AvaliacaoActivity first = evaluate(5, "10");
        // Five stars on merenda are expected to be labelled Ótimo.
        assertEquals("Ótimo", ((TextView) first.findViewById(R.id.txtLegendaMerenda)).getText().toString());
        waitForMessage(first.getString(R.string.sucesso_avaliacao));

        // The same school again: this relies on the first evaluation having been stored, and is
        // expected to be refused as already done.
        evaluate(3, "10");
        waitForMessage(first.getString(R.string.avaliacao_ja_feita));

        evaluate(0, "10");
        // The unrated bar is refused with fixed text at once, so message() is read without
        // waiting.
        assertEquals("DÊ UM RANK EM TODAS AS OPÇÕES!", message());
    }

    @Test
    public void evaluationErrorAndNoAnswerShowTheirDialogs() throws Exception {
        // An empty school id is expected to be answered as an evaluation error, not as a server
        // error.
        AvaliacaoActivity avaliacao = evaluate(5, "");
        waitForMessage(avaliacao.getString(R.string.error_avaliacao));

        // With standIn stopped, the send gets no answer and server_error is expected. The string
        // is read from the first activity, since every activity of the app resolves the same
        // resource.
        standIn.stop();
        evaluate(5, "10");
        waitForMessage(avaliacao.getString(R.string.server_error));
    }
}
