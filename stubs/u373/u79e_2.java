package u373;

/** Stand-in for Retrofit's Response (final there) as EmptyModifierLambda's result-wrapping kind receives it; no member is read. */
public final class u79e_2 {
}
