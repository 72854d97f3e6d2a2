/**
 * Animal subtype whose saySomething prints a purr to standard output.
 */
class Cat extends Animal{
    @Override
    public void saySomething(){
        System.out.println("purr");
    }
}
