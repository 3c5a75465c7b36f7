/*
 * Holds three String values, STS_FALTAS_ANO, AULAS and FALTAS, each null until set, with one
 * getter and one setter per field.
 */
package educacao.ma.br.erick.interativando.api.model;

public class FaltasAluno {
    private String STS_FALTAS_ANO;
    private String AULAS;
    private String FALTAS;
	public FaltasAluno() {
		super();
	}
	/**
	 * Only the STS_FALTAS_ANO argument comes in; AULAS and FALTAS take their values through their
	 * setters.
	 */
	public FaltasAluno(String sTS_FALTAS_ANO) {
		super();
		this.STS_FALTAS_ANO = sTS_FALTAS_ANO;
		this.AULAS=AULAS;
		this.FALTAS=FALTAS;
	}
	public String getSTS_FALTAS_ANO() {
		return STS_FALTAS_ANO;
	}
	public void setSTS_FALTAS_ANO(String sTS_FALTAS_ANO) {
		STS_FALTAS_ANO = sTS_FALTAS_ANO;
	}
	public String getAULAS() {
		return AULAS;
	}
	public void setAULAS(String AULAS) {
		this.AULAS = AULAS;
	}
	public String getFALTAS() {
		return FALTAS;
	}
	public void setFALTAS(String FALTAS) {
		this.FALTAS = FALTAS;
	}

	
	
}
