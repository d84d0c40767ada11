package com.lanrelio.officedepot.Modules.Membership.View.Cell
