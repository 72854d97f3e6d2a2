package io.dorrozo.soot;

import static org.junit.Assert.*;

import java.util.Collections;
import org.junit.BeforeClass;
import org.junit.Test;
import soot.*;
import soot.jimple.IntConstant;
import soot.jimple.Jimple;
import soot.options.Options;

public class UtilsTest {
    static Jimple j = Jimple.v();
    /**
     * Shared fixtures set once in setUp: m and s belong to C, n is abstract on I, x and y are
     * receivers typed C and I, and r takes the int result.
     */
    static SootMethod m, n, s;
    static Local x, y, r;

    // Adds a method returning int to the class
    static SootMethod add(SootClass c, String name, int mod) {
        // No parameters and an int return, so every fixture can be assigned to r.
        SootMethod method = new SootMethod(name, Collections.emptyList(), IntType.v(), mod);
        c.addMethod(method);
        return method;
    }

    @BeforeClass
    public static void setUp() {
        Options.v().set_allow_phantom_refs(true);
        Scene.v().loadBasicClasses();
        SootClass c = new SootClass("C", Modifier.PUBLIC);
        SootClass i = new SootClass("I", Modifier.PUBLIC | Modifier.INTERFACE);
        Scene.v().addClass(c);
        Scene.v().addClass(i);
        m = add(c, "m", Modifier.PUBLIC);
        s = add(c, "s", Modifier.PUBLIC | Modifier.STATIC);
        n = add(i, "n", Modifier.PUBLIC | Modifier.ABSTRACT);
        x = j.newLocal("x", c.getType());
        y = j.newLocal("y", i.getType());
        r = j.newLocal("r", IntType.v());
    }

    @Test
    public void invokeStatementGivesItsMethod() {
        assertSame(m, Utils.getMethodSignature(j.newInvokeStmt(j.newVirtualInvokeExpr(x, m.makeRef()))));
    }

    @Test
    public void assignmentOfEachInvokeKindGivesItsMethod() {
        assertSame(m, Utils.getMethodSignature(j.newAssignStmt(r, j.newVirtualInvokeExpr(x, m.makeRef()))));
        assertSame(n, Utils.getMethodSignature(j.newAssignStmt(r, j.newInterfaceInvokeExpr(y, n.makeRef()))));
        assertSame(s, Utils.getMethodSignature(j.newAssignStmt(r, j.newStaticInvokeExpr(s.makeRef()))));
        assertSame(m, Utils.getMethodSignature(j.newAssignStmt(r, j.newSpecialInvokeExpr(x, m.makeRef()))));
    }

    @Test
    public void unitInvokingNothingGivesNull() {
        assertNull(Utils.getMethodSignature(j.newReturnStmt(r)));
        // Same assignment shape as the invoke cases but with a constant on the right, so null is
        // expected.
        assertNull(Utils.getMethodSignature(j.newAssignStmt(r, IntConstant.v(1))));
    }
}
