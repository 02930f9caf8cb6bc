package app.play.playform.di

import app.drills.DrillViewModel
import com.google.gson.Gson
import java.lang.reflect.Type
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/**
 * The application (started by Robolectric from the manifest) starts Koin with the three modules;
 * every definition they hold must resolve. A definition whose class, constructor or collaborator
 * is missing fails here.
 */
@RunWith(RobolectricTestRunner::class)
class KoinGraphTest {

    @After
    fun tearDown() {
        // Koin is global: the next test's application starts it again.
        stopKoin()
    }

    @OptIn(KoinInternalApi::class)
    @Test
    fun everyDefinitionResolves() {
        val koin = GlobalContext.get()
        val failures = mutableListOf<String>()
        val definitions = koin.instanceRegistry.instances.values.distinct()
        assertTrue("the modules are loaded", definitions.size > 100)
        for (factory in definitions) {
            val type = factory.beanDefinition.primaryType
            try {
                // What Koin builds alone is asked for as it is; the rest with the caller's values.
                val instance: Any = runCatching { koin.get<Any>(type, factory.beanDefinition.qualifier) }
                    .getOrElse {
                        koin.get(type, factory.beanDefinition.qualifier) {
                            parametersOf(*callerParameters(koin, type.java))
                        }
                    }
                assertTrue("$instance is a ${type.qualifiedName}", type.isInstance(instance))
            } catch (e: Throwable) {
                failures.add("${type.qualifiedName}: $e")
            }
        }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }

    /**
     * The values a caller passes with parametersOf, in constructor order: every constructor
     * parameter Koin cannot supply itself, and the DrillViewModel the drill screens hand over.
     */
    @OptIn(KoinInternalApi::class)
    private fun callerParameters(koin: Koin, type: Class<*>): Array<Any> {
        if (type.isInterface) return emptyArray()
        val constructor = type.constructors.maxByOrNull { it.parameterCount } ?: return emptyArray()
        val defined = koin.instanceRegistry.instances.values.flatMap {
            it.beanDefinition.secondaryTypes.map { s -> s.java } + it.beanDefinition.primaryType.java
        }.toSet()
        return constructor.parameterTypes.mapNotNull { parameter ->
            when {
                parameter == DrillViewModel::class.java ->
                    koin.get<DrillViewModel>(DrillViewModel::class, null) {
                        parametersOf(*callerParameters(koin, DrillViewModel::class.java))
                    }
                parameter in defined || defined.any { parameter.isAssignableFrom(it) && parameter != Any::class.java } -> null
                parameter == Int::class.javaPrimitiveType || parameter == Int::class.javaObjectType -> 1
                parameter == Boolean::class.javaPrimitiveType || parameter == Boolean::class.javaObjectType -> false
                parameter == String::class.java -> "1"
                parameter.isEnum -> parameter.enumConstants.first()
                else -> Gson().fromJson<Any>("{}", parameter as Type)
            }
        }.toTypedArray()
    }
}
