/*
 * Finds the method that a Soot Jimple statement calls, looking both at assignments whose right
 * side is a call and at bare invocation statements. Assignments are matched by concrete expression
 * class, while bare invocations go through the shared InvokeExpr interface. Any other statement
 * leaves the result null.
 */
package io.dorrozo.soot;

import soot.SootMethod;
import soot.Unit;
import soot.jimple.InvokeExpr;
import soot.jimple.internal.JAssignStmt;
import soot.jimple.internal.JInterfaceInvokeExpr;
import soot.jimple.internal.JInvokeStmt;
import soot.jimple.internal.JSpecialInvokeExpr;
import soot.jimple.internal.JStaticInvokeExpr;
import soot.jimple.internal.JVirtualInvokeExpr;

public class Utils {
    // Returns the method invoked by the given unit, or null if the unit is not an invocation
    public static SootMethod getMethodSignature(Unit unit) {

        SootMethod method = null;

        if (unit instanceof JAssignStmt) {
            // For a statement such as x = virtualinvoke r0.<...>(), the right operand is the call;
            // a field read or arithmetic here matches no branch.
            Object obj = ((JAssignStmt) unit).getRightOpBox().getValue();
            if (obj instanceof JVirtualInvokeExpr) {
                final JVirtualInvokeExpr exp = (JVirtualInvokeExpr) obj;
                method = exp.getMethod();
            } else if (obj instanceof JInterfaceInvokeExpr) {
                final JInterfaceInvokeExpr exp = (JInterfaceInvokeExpr) obj;
                method = exp.getMethod();
            } else if (obj instanceof JStaticInvokeExpr) {
                final JStaticInvokeExpr exp = (JStaticInvokeExpr) obj;
                method = exp.getMethod();
            } else if (obj instanceof JSpecialInvokeExpr) {
                // Special invocations cover constructor, private and super calls.
                final JSpecialInvokeExpr exp = (JSpecialInvokeExpr) obj;
                method = exp.getMethod();
            }
        } else if (unit instanceof JInvokeStmt) {
            // A bare invocation statement always holds a call, so no type check is needed.
            final InvokeExpr exp = ((JInvokeStmt) unit).getInvokeExpr();
            method = exp.getMethod();
        }

        return method;
    }
}
