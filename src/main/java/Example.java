import io.dorrozo.soot.Utils;
import soot.Scene;
import soot.SootClass;
import soot.Unit;
import soot.options.Options;

// Example: the animals and Car speak, then each unit of this main is shown with the method it invokes.
public class Example {
    public static void main(String[] args) {
        for (Animal animal : new Animal[] {new Cat(), new Dog(), new Fish()}) {
            animal.saySomething();
        }
        new Car().saySomething();

        Options.v().set_prepend_classpath(true);
        Options.v().set_allow_phantom_refs(true);
        Options.v().set_soot_classpath("target/classes");
        SootClass example = Scene.v().loadClassAndSupport("Example");
        Scene.v().loadNecessaryClasses();
        for (Unit unit : example.getMethodByName("main").retrieveActiveBody().getUnits()) {
            System.out.println(unit + "  ->  " + Utils.getMethodSignature(unit));
        }
    }
}
