package app.core;

// issue 4
// issue 5
// issue 7

/**
 * Turns what a file picker returns into a path or a bitmap.
 */
public class UriPathResolver {

	// issue 4

	// issue 5

	// issue 7
}
