package app.functional

// The project's name for Kotlin's `Function`, the supertype of every function type.
typealias BaseFunction<R> = kotlin.Function<R>
