/**
 * Prints a horn sound but, not extending Animal, cannot be used as one.
 */
class Car{

    public void saySomething(){
        System.out.println("honk!");
    }
}
