package u1022;

/** A type EmptyModifierLambda declares besides the observer; no caller uses a member of it. */
public interface u52e_2 {
}
