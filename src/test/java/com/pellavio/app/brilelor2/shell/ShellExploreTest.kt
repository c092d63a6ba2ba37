package com.pellavio.app.brilelor2.shell

import android.content.Intent
import com.pellavio.app.brilelor2.StartHarness
import com.pellavio.app.brilelor2.activity.MainActivity
import com.pellavio.app.brilelor2.deeplink.DeepLinkFragmentManager
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShellExploreTest {
    @Before
    fun setUp() { StartHarness.freshBackend() }

    @Test
    fun explore() {
        val main = ShellSteps.home()
        val app = shadowOf(main.application)
        val codes = listOf("ipc","ai","cpl","product","bundle","pl","fsc","ldg","ad","ph","oh","ord","fsh","n","ms","th","tc","cl","mp","pr","sp","hs","pd","onb","fd","ftd","inapp?url=https://localhost/x","gpl","pho","nho","oo","sfd","fl","pp","pc","apc","fg","fi","asd","tbs","ppi","am","do","sdts","va","afl","sdpm","sdpc","tr","growth-plan","oospl","frd","sd","gd","opd","rs","vas","dcclub","zz",
            "fsh/2","thd/41","pl/12","product/55","bundle/7","ph/1","ldg/x","ld/title/url","fi/a/b","ldg/a/b","product/id=5","webUrl=https://example.org","cf")
        for (code in codes) {
            while (app.nextStartedActivity != null) {}
            try {
                DeepLinkFragmentManager(main).handleDeepLink("https://localhost/$code", true)
                StartHarness.idle()
                val started = mutableListOf<Intent>()
                while (true) { val i = app.nextStartedActivity ?: shadowOf(main).nextStartedActivity ?: break; started.add(i) }
                val desc = started.map { it.component?.className?.substringAfterLast('.') + it.extras?.keySet()?.map { k -> k + "=" + it.extras!!.get(k) } }
                var front = ""
                val m = started.firstOrNull { it.component?.className == MainActivity::class.java.name }
                if (m != null) {
                    try {
                        val a = StartHarness.open(m) as MainActivity
                        Thread.sleep(300); StartHarness.idle()
                        front = a.supportFragmentManager.fragments.map { it.javaClass.simpleName }.toString()
                        a.finish(); StartHarness.idle()
                    } catch (e: Throwable) { front = "OPENFAIL $e"; e.printStackTrace() }
                }
                println("LINK $code -> $desc :: $front")
            } catch (e: Throwable) { println("LINK $code FAIL $e"); e.printStackTrace() }
        }
    }
}
