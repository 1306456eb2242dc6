/*
 * Declares an empty class with no state, constructor parameters or methods.
 */
package Com.syrolio

class Adivery {}
