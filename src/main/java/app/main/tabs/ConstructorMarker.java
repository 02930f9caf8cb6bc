package app.main.tabs;

// Extra parameter type taken by the directions' constructors.
public class ConstructorMarker {
}
