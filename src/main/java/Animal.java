/**
 * Base type whose subclasses each print their own sound through saySomething.
 */
abstract class Animal {
    public abstract void saySomething();
}
