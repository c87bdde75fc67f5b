/*
 * Holds one custom permission name as a compile-time string constant.
 */
package cn.jalvetra.hnz;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "cn.jalvetra.hnz.permission.JPUSH_MESSAGE";
  }
}
