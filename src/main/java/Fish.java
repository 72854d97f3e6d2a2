/**
 * Animal subtype whose saySomething prints three dots to standard output.
 */
class Fish extends Animal{
    @Override
    public void saySomething(){
        System.out.println("...");
    }
}
