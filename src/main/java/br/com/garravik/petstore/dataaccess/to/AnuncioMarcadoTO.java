/*
 * Carries a pair of ints, idMarcador and idAnuncio, as a TransferObject. It can be created empty,
 * filled from a map or another object through the inherited fill, or set directly from both ids.
 */
package br.com.garravik.petstore.dataaccess.to;

import br.com.garravik.common.app.TransferObject;

import java.util.Map;

public class AnuncioMarcadoTO extends TransferObject {

  /** identificador de versão da classe */
  private static final long serialVersionUID = 1L;

  private int idMarcador;

  private int idAnuncio;

  /**
   * Construtor padrão da classe
   */
  public AnuncioMarcadoTO() {
  }

  /**
   * Values come from the map through the inherited fill; which keys it reads depends on that
   * method.
   */
  public AnuncioMarcadoTO(Map<String, Object> map) {
    this.fill(map);
  }

  public AnuncioMarcadoTO(Object o) {
    this.fill(o);
  }

  /**
   * Argument order is idMarcador then idAnuncio; both are ints, so swapping them still compiles.
   */
  public AnuncioMarcadoTO(int idMarcador, int idAnuncio) {
    this.idMarcador = idMarcador;
    this.idAnuncio = idAnuncio;
  }

  public int getIdMarcador() {
    return this.idMarcador;
  }

  public void setIdMarcador(int idMarcador) {
    this.idMarcador = idMarcador;
  }

  public int getIdAnuncio() {
    return this.idAnuncio;
  }

  public void setIdAnuncio(int idAnuncio) {
    this.idAnuncio = idAnuncio;
  }
}
