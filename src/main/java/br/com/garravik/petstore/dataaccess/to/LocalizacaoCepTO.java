/*
 * Carries a cdCep code together with cidade and estado as a TransferObject. It can be created
 * empty, filled from a map or another object through the inherited fill, or set directly from the
 * three values.
 */
package br.com.garravik.petstore.dataaccess.to;

import br.com.garravik.common.app.TransferObject;

import java.util.Map;

public class LocalizacaoCepTO extends TransferObject {

  /** identificador de versão da classe */
  private static final long serialVersionUID = 1L;

  /**
   * Held as an int, so a code written with leading zeros, such as 01234567, is stored as 1234567
   * and this class does not pad it back.
   */
  private int cdCep;

  private String cidade;

  private String estado;

  /**
   * Construtor padrão da classe
   */
  public LocalizacaoCepTO() {
  }

  public LocalizacaoCepTO(Map<String, Object> map) {
    this.fill(map);
  }

  public LocalizacaoCepTO(Object o) {
    this.fill(o);
  }

  /**
   * Arguments follow the field order cdCep, cidade, estado; cidade and estado are both strings, so
   * swapping them still compiles.
   */
  public LocalizacaoCepTO(int cdCep, String cidade, String estado) {
    this.cdCep = cdCep;
    this.cidade = cidade;
    this.estado = estado;
  }

  public int getCdCep() {
    return this.cdCep;
  }

  public void setCdCep(int cdCep) {
    this.cdCep = cdCep;
  }

  public String getCidade() {
    return this.cidade;
  }

  public void setCidade(String cidade) {
    this.cidade = cidade;
  }

  public String getEstado() {
    return this.estado;
  }

  public void setEstado(String estado) {
    this.estado = estado;
  }
}
