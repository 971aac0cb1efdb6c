/*
 * Exposes the app's C2D_MESSAGE permission name as a string constant.
 */
package me.obrizo;

public final class Manifest {

  public static final class permission {

    public static final String C2D_MESSAGE = "me.obrizo.permission.C2D_MESSAGE";
  }
}
