/*
 * Stateless marker taken by ActionToPracticeDoneFragment's constructor, which ignores its value.
 */
package app.practice.navigation2;

public class EmptyPracticeDoneArg {
    public EmptyPracticeDoneArg(){

    }
}
