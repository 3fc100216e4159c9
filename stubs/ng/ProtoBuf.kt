// Stands in for the default instances of Kotlin metadata's ProtoBuf messages, as the app's minified
// copy names them (ng.*), which app.metadata.MetadataExtensions extends. Each is only an identity here.
@file:Suppress("ClassName")

package ng

class a_2 {
    class b_2 {
        class c_2 {
            companion object {
                @JvmField
                val F = c_2()
            }
        }
    }

    companion object {
        @JvmField
        val w = a_2()
    }
}

class b_2 {
    companion object {
        @JvmField
        val Z = b_2()
    }
}

class c_2 {
    companion object {
        @JvmField
        val y = c_2()
    }
}

class f {
    companion object {
        @JvmField
        val w = f()
    }
}

class h_2 {
    companion object {
        @JvmField
        val K = h_2()
    }
}

class k_2 {
    companion object {
        @JvmField
        val A = k_2()
    }
}

class m_2 {
    companion object {
        @JvmField
        val K = m_2()
    }
}

class p_2 {
    companion object {
        @JvmField
        val J = p_2()
    }
}

class r_2 {
    companion object {
        @JvmField
        val C = r_2()
    }
}

class t_2 {
    companion object {
        @JvmField
        val B = t_2()
    }
}
