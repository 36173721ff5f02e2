/*
 * Runs an intro pager that leads to ActivityLogin. onCreate binds the views, builds the slide list
 * and attaches the adapter and page listener, then wires Skip and Next. It also schedules an
 * automatic redirect. Each page change redraws the dot indicator and relabels the buttons. Every
 * exit goes through launchHomeScreen, which starts ActivityLogin and finishes this activity.
 */
package com.payment.equatepe.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.payment.equatepe.R
import com.payment.equatepe.model.SliderModel
import com.payment.equatepe.ui.auth.ActivityLogin
import com.payment.equatepe.util.Print

class IntroSliderActivity : AppCompatActivity() {
    /**
     * Two seconds in milliseconds; the posted redirect fires after this whether or not the user
     * has touched a slide.
     */
    private val autoRedirectDelay = 1000L * 2
    private lateinit var viewPager: ViewPager
    private lateinit var myViewPagerAdapter: MyViewPagerAdapter
    private lateinit var dotsLayout: LinearLayout
    private lateinit var btnSkip: Button
    private lateinit var btnNext: Button
    private lateinit var lottie: LottieAnimationView
    private lateinit var bottomLayout: RelativeLayout
    private lateinit var sliderList: ArrayList<SliderModel>
    private lateinit var dots: Array<TextView>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro_slider)
        init()
        btnSkip.setOnClickListener {
            launchHomeScreen()
        }
        btnNext.setOnClickListener {
            // Next advances one page. With the single slide here, currentItem 0 plus 1 gives 1,
            // which is not below a size of 1, so the login screen opens instead.
            val currentItem = getItem(+1)
            if (currentItem < sliderList.size) {
                viewPager.currentItem = currentItem
            } else {
                launchHomeScreen()
            }
        }
        // The isFinishing check stops a second ActivityLogin launch when Skip or Next has already
        // called finish() within the two seconds.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!this@IntroSliderActivity.isFinishing) {
                launchHomeScreen()
            }
        }, autoRedirectDelay)

    }

    private fun init() {
        viewPager = findViewById(R.id.view_pager)
        dotsLayout = findViewById(R.id.layoutDots)
        btnSkip = findViewById(R.id.btn_skip)
        btnNext = findViewById(R.id.btn_next)
        lottie = findViewById(R.id.lottie)
        bottomLayout = findViewById(R.id.bottomLayout)
        lottie.visibility = View.GONE
        sliderList = ArrayList()
        setStaticSliderData()
    }

    private fun setStaticSliderData() {
        //just assign dynamic values according to slider needed
        sliderList = ArrayList()
        // The adapter parses the second field to an Int and passes it to setImageResource; a value
        // that fails to parse or load is only logged, and the page stays without its image.
        sliderList.add(SliderModel("1", "2131231498"))
        initSlider()
    }

    private fun addBottomDots(currentPage: Int) {
        // Rebuilt on every call: one new TextView per slide replaces the old dots, so the
        // indicator length follows sliderList.size.
        dots = Array(sliderList.size) { TextView(this) }
        val colorsActive = resources.getIntArray(R.array.array_dot_active)
        val colorsInactive = resources.getIntArray(R.array.array_dot_inactive)
        dotsLayout.removeAllViews()
        for (i in dots.indices) {
            dots[i].text = Html.fromHtml("&#8226;")
            dots[i].textSize = 35f
            // Both color arrays are indexed by the current page, so each needs at least as many
            // entries as there are slides.
            dots[i].setTextColor(colorsInactive[currentPage])
            dotsLayout.addView(dots[i])
        }
        // The guard keeps an empty slide list from indexing into an empty dots array.
        if (dots.isNotEmpty()) dots[currentPage].setTextColor(colorsActive[currentPage])
    }

    private fun getItem(i: Int): Int {
        return viewPager.currentItem + i
    }

    private fun launchHomeScreen() {
        startActivity(Intent(this@IntroSliderActivity, ActivityLogin::class.java))
        finish()
    }

    private val viewPagerPageChangeListener: ViewPager.OnPageChangeListener =
        object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                addBottomDots(position)
                // On the last page Next shows the start label and Skip is hidden, since Next from
                // there leads to login anyway.
                if (position == sliderList.size - 1) {
                    btnNext.text = getString(R.string.start)
                    btnSkip.visibility = View.GONE
                } else {
                    btnNext.text = "Next"
                    btnSkip.visibility = View.VISIBLE
                }

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        }

    private fun initSlider() {
        // Draws the indicator for the first page before any selection event arrives.
        addBottomDots(0)
        bottomLayout.visibility = View.VISIBLE
        myViewPagerAdapter = MyViewPagerAdapter()
        viewPager.adapter = myViewPagerAdapter
        viewPager.addOnPageChangeListener(viewPagerPageChangeListener)
    }

    inner class MyViewPagerAdapter : PagerAdapter() {
        private var layoutInflater: LayoutInflater? = null
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Looked up again on each instantiation; the non-null assertion below relies on this
            // assignment.
            layoutInflater =
                this@IntroSliderActivity.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE
                ) as LayoutInflater
            val view: View = layoutInflater!!.inflate(R.layout.welcome_slider_one, container, false)
            val img = view.findViewById<ImageView>(R.id.sliderBg)
            try {
                img.setImageResource(sliderList[position].value.toInt())
            } catch (e: Exception) {
                Print.P("Exception : " + e.localizedMessage)
                Print.P("No Image Found")
            }
            // The page view itself is added and returned as the key, because isViewFromObject
            // matches by identity and destroyItem casts the key back to a View to remove it.
            container.addView(view)
            return view
        }

        override fun getCount(): Int {
            return sliderList.size
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            val view: View = obj as View
            container.removeView(view)
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }
    }
}
