/*
 * Carries one tag row (id, name and a counter), filled from a query row map or through the
 * setters.
 */
package br.com.garravik.petstore.dataaccess.to;

import br.com.garravik.common.app.TransferObject;

import java.util.Map;

/**
 * Transfer object de marcador.
 */
public class MarcadorTO extends TransferObject {

  /** identificador de versão da classe */
  private static final long serialVersionUID = 1L;

  private int idMarcador;

  private String nome;

  /**
   * int, so a null counter column reads as 0; the DAO test creates a tag without setting it and
   * later updates it to 7.
   */
  private int contador;

  /**
   * Construtor padrão da classe
   */
  public MarcadorTO() {
  }

  /**
   * Found by reflection through getConstructor(Map.class), so it must stay public.
   */
  public MarcadorTO(Map<String, Object> map) {
    this.fill(map);
  }

  public int getIdMarcador() {
    return this.idMarcador;
  }

  public void setIdMarcador(int idMarcador) {
    this.idMarcador = idMarcador;
  }

  public String getNome() {
    return this.nome;
  }

  public void setNome(String nome) {
    this.nome = nome;
  }

  public int getContador() {
    return this.contador;
  }

  public void setContador(int contador) {
    this.contador = contador;
  }
}
