/*
 * Redirects standard output while Cat, Dog, Fish and Car each speak, then expects exactly four
 * lines in that order.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class AnimalTest {
    @Test
    public void eachSaysItsLine() {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer));
        try {
            for (Animal animal : new Animal[] {new Cat(), new Dog(), new Fish()}) {
                animal.saySomething();
            }
            new Car().saySomething();
        } finally {
            System.setOut(out);
        }
        // The trailing empty string adds a final separator, so the last line must end with one
        // too.
        assertEquals(String.join(System.lineSeparator(), "purr", "woof", "...", "honk!", ""), buffer.toString());
    }
}
