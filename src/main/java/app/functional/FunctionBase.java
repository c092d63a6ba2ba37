package app.functional;

/**
 * Marker shared by the FunctionN types in app.functional.type; like kotlin.Function, it has no
 * members of its own.
 */
public interface FunctionBase {
}
