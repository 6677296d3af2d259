/*
 * Integer ids for the binding variables; 0 stands for every property.
 */
package a3nkles.tw1eak.pin5c;

public class BR {
  public static final int _all = 0;

  public static final int cucumber = 1;

  public static final int person = 2;
}
