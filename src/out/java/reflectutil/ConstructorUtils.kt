/*
 * Extension helpers that cast the receiver to on.m_2 in order to reach its members and
 * constructors.
 */
package reflectutil

/**
 * Keeps only members that are ln.m_2 and that have no extension receiver.
 */
fun ln.d_2<*>.getInstanceMembers(): Collection<on.l_2<*>> = (this as on.m_2<*>)
    .b0()
    .invoke()
    .g()
    .filter { member ->
        hasNoExtensionReceiver(member) && member is ln.m_2<*>
    }

// The first constructor whose descriptor is marked as primary
fun ln.d_2<*>.findPrimaryConstructor(): ln.g_2<*>? = (this as on.m_2<*>)
    .a0()
    .firstOrNull { constructor ->
        ((constructor as on.q_2).P() as un.l_2).I()
    }

private fun hasExtensionReceiver(callable: on.l_2<*>): Boolean =
    callable.P().u0() != null

private fun hasNoExtensionReceiver(callable: on.l_2<*>): Boolean =
    !hasExtensionReceiver(callable)
