/**
 * Animal subtype whose saySomething prints a bark to standard output.
 */
class Dog extends Animal{
    @Override
    public void saySomething(){
        System.out.println("woof");
    }
}
