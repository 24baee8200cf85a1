/*
 * Carries one seller row (id, name and e-mail), filled from a query row map or set before create
 * and update.
 */
package br.com.garravik.petstore.dataaccess.to;

import br.com.garravik.common.app.TransferObject;

import java.util.Map;

/**
 * Transfer object de vendedor.
 */
public class VendedorTO extends TransferObject {

  /** identificador de versão da classe */
  private static final long serialVersionUID = 1L;

  /**
   * A null id column becomes 0 because fill maps null to 0 for int properties.
   */
  private int idVendedor;

  private String nome;

  private String email;

  /**
   * Construtor padrão da classe
   */
  public VendedorTO() {
  }

  /**
   * Used by JdbcDataAccessObject through getConstructor(Map.class); changing the parameter type
   * breaks every query that builds this class.
   */
  public VendedorTO(Map<String, Object> map) {
    this.fill(map);
  }

  public int getIdVendedor() {
    return this.idVendedor;
  }

  public void setIdVendedor(int idVendedor) {
    this.idVendedor = idVendedor;
  }

  public String getNome() {
    return this.nome;
  }

  public void setNome(String nome) {
    this.nome = nome;
  }

  public String getEmail() {
    return this.email;
  }

  public void setEmail(String email) {
    this.email = email;
  }
}
