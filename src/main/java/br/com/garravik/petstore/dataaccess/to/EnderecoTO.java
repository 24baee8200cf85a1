/*
 * Carries one address row, built from a query row map by TransferObject.fill or set through the
 * setters before an insert or update.
 */
package br.com.garravik.petstore.dataaccess.to;

import br.com.garravik.common.app.TransferObject;

import java.math.BigDecimal;
import java.util.Map;

/**
 * Transfer object de endereço.
 */
public class EnderecoTO extends TransferObject {

  /** identificador de versão da classe */
  private static final long serialVersionUID = 1L;

  private int idEndereco;

  private String rua1;

  private String rua2;

  private String cidade;

  private String estado;

  /**
   * int: fill turns null into 0, a Number into its intValue and text into Integer.parseInt of the
   * trimmed string, so " 49000000" becomes 49000000; non-numeric text throws
   * NumberFormatException.
   */
  private int cep;

  /**
   * fill keeps a BigDecimal as is and rebuilds any other value from its trimmed text, so the
   * Double -10.9 becomes new BigDecimal("-10.9"); null stays null.
   */
  private BigDecimal latitude;

  private BigDecimal longitude;

  /**
   * Construtor padrão da classe
   */
  public EnderecoTO() {
  }

  /**
   * Public with a Map parameter because the DAO base looks up exactly that constructor by
   * reflection.
   */
  public EnderecoTO(Map<String, Object> map) {
    this.fill(map);
  }

  public int getIdEndereco() {
    return this.idEndereco;
  }

  public void setIdEndereco(int idEndereco) {
    this.idEndereco = idEndereco;
  }

  public String getRua1() {
    return this.rua1;
  }

  public void setRua1(String rua1) {
    this.rua1 = rua1;
  }

  public String getRua2() {
    return this.rua2;
  }

  public void setRua2(String rua2) {
    this.rua2 = rua2;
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

  public int getCep() {
    return this.cep;
  }

  public void setCep(int cep) {
    this.cep = cep;
  }

  public BigDecimal getLatitude() {
    return this.latitude;
  }

  public void setLatitude(BigDecimal latitude) {
    this.latitude = latitude;
  }

  public BigDecimal getLongitude() {
    return this.longitude;
  }

  public void setLongitude(BigDecimal longitude) {
    this.longitude = longitude;
  }
}
