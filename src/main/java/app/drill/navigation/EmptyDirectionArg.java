/*
 * Stateless marker taken by direction constructors, which ignore its value.
 */
package app.drill.navigation;

public class EmptyDirectionArg {

    public EmptyDirectionArg() {
    }
}
