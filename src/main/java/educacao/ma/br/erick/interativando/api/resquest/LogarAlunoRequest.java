/*
 * Gson serializes the wrapped RequestAluno under the JSON key RequestAluno; it is set in the
 * constructor, and getLogarAluno and setLogarAluno access that one field.
 */
package educacao.ma.br.erick.interativando.api.resquest;

import com.google.gson.annotations.SerializedName;

import educacao.ma.br.erick.interativando.api.model.request.RequestAluno;

public class LogarAlunoRequest {
    @SerializedName("RequestAluno")
    private RequestAluno requestAluno;

    public LogarAlunoRequest(RequestAluno requestAluno) {
        this.requestAluno = requestAluno;
    }

    public RequestAluno getLogarAluno() {
        return requestAluno;
    }

    public void setLogarAluno(RequestAluno requestAluno) {
        this.requestAluno = requestAluno;
    }
}
