/*
 * Empty class in the binding package that declares no members.
 */
package a3nkles.tw1eak.pin5c;

public class DataBindingInfo {
}
