/*
 * Answers to the rating prompt, which RatingClickListener delivers to the dialog's callback.
 */
package app.ads;

public enum RatingChoice {
    YES,
    NOT_NOW,
    NO;
}
