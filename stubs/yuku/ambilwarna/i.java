// Stand-in for the colour picker library's listener (not served here): told of the chosen colour
// on OK, or of the cancel.
package yuku.ambilwarna;

public interface i {

	void a(a dialog);

	void a(a dialog, int color);
}
