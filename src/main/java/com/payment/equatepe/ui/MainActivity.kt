/*
 * Hosts the screens after login: a bottom navigation swaps fragments in one container, and the
 * affiliate tab shows departments beside their categories. selectFragment is the single entry
 * point for switching. The navigation listener calls it with position 0, while other callers can
 * pass a position or force the affiliate tab. AffiliateFrag asks a HomeVM for departments,
 * rebuilds a side menu on each answer and fills the grid for the selected department. A category
 * tap opens AffiliateProduct.
 */
package com.payment.equatepe.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.payment.equatepe.R
import com.payment.equatepe.base.BaseActivity
import com.payment.equatepe.base.BaseAdapter
import com.payment.equatepe.base.BaseFragment
import com.payment.equatepe.databinding.ActivityServicesBinding
import com.payment.equatepe.databinding.ItemHomeServicesChildBinding
import com.payment.equatepe.databinding.ItemServiceSideMenuBinding
import com.payment.equatepe.model.CategoryListItem
import com.payment.equatepe.ui.affliate.AffiliateProduct
import com.payment.equatepe.ui.fragment.HomeFrag
import com.payment.equatepe.ui.fragment.ServiceFrag
import com.payment.equatepe.util.extension.loadNetworkImage
import com.payment.equatepe.util.extension.shouldVisible
import com.payment.equatepe.viewmodels.HomeVM

/** Home after login: the tabs live in its container, switched by the bottom navigation. */
class MainActivity : BaseActivity() {
    private lateinit var bottomNav: BottomNavigationView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        bottomNav = findViewById(R.id.bottomNav)
        // Returning true marks the tapped item selected; tabs reached this way always open at
        // position 0.
        bottomNav.setOnItemSelectedListener { selectFragment(it.itemId, 0); true }
        // Runs only on first creation; after recreation the fragment manager restores the fragment
        // the container held.
        if (savedInstanceState == null) selectFragment(R.id.home, 0)
    }

    /** Shows the tab of [menuId] (the services or affiliate tab opened at group [position]). */
    fun selectFragment(menuId: Int, position: Int, isAffiliate: Boolean = false) {
        val frag: Fragment = when {
            // isAffiliate takes precedence over menuId, so the affiliate tab opens even when
            // another item's id is passed.
            isAffiliate || menuId == R.id.affiliate -> AffiliateFrag.newInstance(position)
            menuId == R.id.service -> ServiceFrag.newInstance(position)
            else -> HomeFrag.newInstance()
        }
        // commitNow replaces synchronously, so the new fragment is in place when this returns.
        supportFragmentManager.beginTransaction().replace(R.id.container, frag).commitNow()
        // An id missing from the menu is skipped by the safe call, leaving the check state
        // unchanged.
        bottomNav.menu.findItem(menuId)?.isChecked = true
    }
}

/** The affiliate tab: departments in the side menu, the chosen one's categories in the grid. */
class AffiliateFrag : BaseFragment() {
    private lateinit var binding: ActivityServicesBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivityServicesBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProvider(this)[HomeVM::class.java]
        vmErrorAndValidation(viewModel)
        viewModel.loading.observe(viewLifecycleOwner) { binding.progressBar.shouldVisible(it) }
        viewModel.departmentRes.observe(viewLifecycleOwner) { deps ->
            var selected = requireArguments().getInt("position").coerceIn(0, (deps.size - 1).coerceAtLeast(0))
            val menu = BaseAdapter<String>()
            // A null label becomes the text null through string concatenation.
            menu.listOfItems = deps.map { "" + it.label }
            menu.holderBinding = { label, position, vb ->
                vb as ItemServiceSideMenuBinding
                vb.tvProductName.text = label
                vb.tvProductName.setTextColor(resources.getColor(if (position == selected) R.color.colorPrimary_Deep else R.color.white, null))
                vb.clParentBg.setOnClickListener {
                    // Every row's closure shares selected, so notifyDataSetChanged rebinds all
                    // rows with the new highlight.
                    selected = position
                    menu.notifyDataSetChanged()
                    showCategories(label, deps[position].categoryList.orEmpty())
                }
            }
            menu.viewHolder = { ItemServiceSideMenuBinding.inflate(LayoutInflater.from(it.context), it, false) }
            binding.rvService.adapter = menu
            // Guarded because deps[selected] would throw on an empty list; in that case no grid
            // adapter is set.
            if (deps.isNotEmpty()) showCategories("" + deps[selected].label, deps[selected].categoryList.orEmpty())
        }
        viewModel.getDepartment()
    }

    private fun showCategories(title: String, list: List<CategoryListItem>) {
        binding.tvServiceTitle.text = title
        val adapter = BaseAdapter<CategoryListItem>()
        adapter.listOfItems = list
        adapter.holderBinding = { item, _, vb ->
            vb as ItemHomeServicesChildBinding
            vb.imgIcon.loadNetworkImage("https://images.incomeowl.in/incomeowl/${item.img}")
            vb.tvServiceMore.text = item.label
            vb.root.setOnClickListener {
                // The category's id travels under the extra key depId, which AffiliateProduct
                // sends to the product list call.
                startActivity(Intent(requireActivity(), AffiliateProduct::class.java).putExtra("title", "" + item.label).putExtra("depId", "" + item.id))
            }
        }
        adapter.viewHolder = { ItemHomeServicesChildBinding.inflate(LayoutInflater.from(it.context), it, false) }
        binding.rvServiceItems.adapter = adapter
    }

    companion object {
        /**
         * The position is kept in the arguments so it survives recreation and is read back through
         * requireArguments.
         */
        fun newInstance(position: Int) = AffiliateFrag().apply { arguments = Bundle().apply { putInt("position", position) } }
    }
}
